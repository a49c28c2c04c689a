package unnamed;

/**
 * Numbered string look-up. Every method forwards to the same lookup, so the result depends only on
 * the index: the same index gives the same value here and in every other look-up class.
 */
public class StringVaultMu {
    public static String lookup(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String read(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolve(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String text(int index) {
        return NativeStringBridge.lookupString(index);
    }
}
