package app.result2;

/**
 * The error kind of an access-check result (a game limit that was hit): its name picks the status
 * code, and its message, when present, is shown to the player.
 */
public final class Payload {
    private final String name;
    private final String message;

    public Payload(String name, String message) {
        this.name = name;
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
