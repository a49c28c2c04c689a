package unnamed;

/**
 * Numbered string look-up. Every method forwards to the same lookup, so the result depends only on
 * the index: the same index gives the same value here and in every other look-up class.
 */
public class MissionData {
    public static String decodeChunk3(int index) {
        return NativeStringBridge.lookupString(index);
    }
}
