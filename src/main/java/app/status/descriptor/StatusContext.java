package app.status.descriptor;

/** Which of the key slots a {@link StatusDescriptor} fills; its name is the name the key is stored under. */
public enum StatusContext {
    PRIMARY,
    SECONDARY
}
