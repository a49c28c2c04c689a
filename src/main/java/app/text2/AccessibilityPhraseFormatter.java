package app.text2;

/** {@link MessageTemplate}'s companion. {@link #unscramble} returns its input unchanged: hidden strings are not decoded here. */
public final class AccessibilityPhraseFormatter {
    public AccessibilityPhraseFormatter(Object marker) {
    }

    public static String unscramble(String input) {
        return input;
    }
}
