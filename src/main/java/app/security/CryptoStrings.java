package app.security;

/**
 * The decode step {@link CryptoConstants} applies to its blanked string literals: they carry no encoded text, so the
 * input is returned as it is.
 */
final class CryptoStrings {
    private CryptoStrings() {
    }

    static String decode(String value) {
        return value;
    }
}
