package unnamed;

/**
 * All six methods forward to one lookup. Only chunkIndex selects the string, so decodeChunk3 here
 * equals any other variant.
 */
public class StringTable12 extends NativeStringBridge {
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
