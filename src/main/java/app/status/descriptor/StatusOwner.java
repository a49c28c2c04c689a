package app.status.descriptor;

/** Whose key a {@link StatusDescriptor} carries: the default one, or the device's EC or RSA key. */
public enum StatusOwner {
    DEFAULT,
    EC,
    RSA
}
