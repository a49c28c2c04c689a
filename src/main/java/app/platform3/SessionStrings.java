package app.platform3;

/** The log texts of {@link UserSessionListener}; {@link #decode} returns its input unchanged: hidden strings are not decoded here. */
public final class SessionStrings {
    private SessionStrings() {
    }

    public static String decode(String input) {
        return input;
    }
}
