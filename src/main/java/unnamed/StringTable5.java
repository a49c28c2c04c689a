package unnamed;

/**
 * decodeChunk1 through decodeChunk6 share one body. The string returned depends only on
 * chunkIndex, never on the chosen variant.
 */
public class StringTable5 extends NativeStringBridge {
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
