// Stand-in for a class of the MSL (message security layer) core library, which no registry serves.
package app.crypto2;

/** The format of the encryption envelopes a crypto context writes. */
public final class EncodingMode {
    public static final EncodingMode DEFAULT = new EncodingMode();

    private EncodingMode() {
    }

    /** Decode step of blanked string literals: they carry no encoded text, so the input is returned as it is. */
    public static String decodeString(String value) {
        return value;
    }
}
