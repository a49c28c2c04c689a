package unnamed;

/**
 * Numbered string look-up. Every method forwards to the same lookup, so the result depends only on
 * the index: the same index gives the same value here and in every other look-up class.
 */
public class StringShelfEpsilon {
    public static String decodeChunk2(int index) {
        return NativeStringBridge.lookupString(index);
    }
}
