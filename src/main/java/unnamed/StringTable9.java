package unnamed;

/**
 * The six entry points share one lookup. The result depends only on chunkIndex, so the variant
 * chosen has no effect.
 */
public class StringTable9 extends NativeStringBridge {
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
