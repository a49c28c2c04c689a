package unnamed;

/**
 * Numbered string look-up. Every method forwards to the same lookup, so the result depends only on
 * the index: the same index gives the same value here and in every other look-up class.
 */
public class _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce {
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

    public static String یۄ۷۵۟ۓ_ے۪ۈۙ(int index) {
        return NativeStringBridge.lookupString(index);
    }
}
