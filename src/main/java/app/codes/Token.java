package app.codes;

/**
 * Holder of the decode step the error code table applies to its blanked name literals.
 * The literals carry no encoded text, so the input is returned as it is.
 */
final class Token {

    private Token() {
    }

    static String decodeString(String value) {
        return value;
    }
}
