package unnamed;

/**
 * Numbered string look-up. Every method forwards to the same lookup, so the result depends only on
 * the index: the same index gives the same value here and in every other look-up class.
 */
public class _u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc {
    public static String _ۡ۳ێ_ېۂ۴(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String _۱ۉ۹ۋۉۧے(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String ہۡ۱ۨۥ(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String ۅۋۻ_ێ۴ۑۘۉ(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String ۆۀۓ(int index) {
        return NativeStringBridge.lookupString(index);
    }
}
