package unnamed;

/**
 * Numbered string look-up. Every method forwards to the same lookup, so the result depends only on
 * the index: the same index gives the same value here and in every other look-up class.
 */
public class DiagnosticService {
    public static String resolveLabel(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolveUri(int index) {
        return NativeStringBridge.lookupString(index);
    }
}
