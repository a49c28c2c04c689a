package unnamed;

/**
 * Numbered string look-up. Every method forwards to the same lookup, so the result depends only on
 * the index: the same index gives the same value here and in every other look-up class.
 */
public class StringShelfZeta {
    public static String decodeChunk1(int index) {
        return NativeStringBridge.lookupString(index);
    }
}
