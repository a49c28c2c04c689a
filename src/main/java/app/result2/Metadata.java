package app.result2;

import app.graphql.schema.IdValue;

/**
 * The failure of an access-check result: the reason the server gave and its localized message,
 * which are mapped to a status together.
 */
public final class Metadata {
    private final IdValue cause;
    private final String message;

    public Metadata(IdValue cause, String message) {
        this.cause = cause;
        this.message = message;
    }

    public IdValue getCause() {
        return cause;
    }

    public String getMessage() {
        return message;
    }
}
