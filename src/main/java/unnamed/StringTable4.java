package unnamed;

/**
 * The six methods are interchangeable. Each passes chunkIndex straight to lookupString, so only
 * the index selects the string.
 */
public class StringTable4 extends NativeStringBridge {
    public static String decodeChunk1(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeChunk2(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeChunk3(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeChunk4(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeChunk5(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeChunk6(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

}
