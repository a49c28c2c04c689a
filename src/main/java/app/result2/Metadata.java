package app.result2;

import app.graphql.schema.IdValue;
import app.ngp.LocalizedString3;

/**
 * The failure of an access-check result: the reason the server gave and its localized message,
 * which are mapped to a status together.
 */
public final class Metadata {
    private final IdValue cause;
    private final LocalizedString3 message;

    public Metadata(IdValue cause, LocalizedString3 message) {
        this.cause = cause;
        this.message = message;
    }

    public IdValue getCause() {
        return cause;
    }

    public LocalizedString3 getMessage() {
        return message;
    }
}
