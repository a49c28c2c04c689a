package app.codes;

/** What kind of fault an error code of the message layer stands for; callers log its name and its number. */
public enum Category {
    GENERAL,
    CONFIGURATION,
    STORAGE,
    NOTICE,
    TRANSPORT,
    INTERNAL,
    REMOTE,
    SESSION_EXPIRED,
    NOT_AUTHORIZED;

    public int code() {
        return ordinal();
    }
}
