package unnamed;

/**
 * All six decodeChunk methods call one lookup, so the same chunkIndex gives the same string
 * whichever method is used.
 */
public class StringTable2 extends NativeStringBridge {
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
