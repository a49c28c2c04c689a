package app.codes;

/**
 * A key token of the message layer (a crypto context's signing key, see LicenseSession.signMessage), and the holder
 * of the decode step the error code table applies to its blanked name literals. The literals carry no encoded text,
 * so the input is returned as it is.
 */
public final class Token {
    public final byte[] bytes;

    public Token(byte[] bytes) {
        this.bytes = bytes;
    }

    static String decodeString(String value) {
        return value;
    }
}
