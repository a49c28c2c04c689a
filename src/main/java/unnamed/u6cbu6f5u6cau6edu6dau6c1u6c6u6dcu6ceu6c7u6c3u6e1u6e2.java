package unnamed;

/**
 * Numbered string look-up. Every method forwards to the same lookup, so the result depends only on
 * the index: the same index gives the same value here and in every other look-up class.
 */
public class u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2 {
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
