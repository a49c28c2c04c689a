package unnamed;

/**
 * The variants are interchangeable because every method returns lookupString(chunkIndex). Only the
 * index affects which string comes back.
 */
public class StringTable11 extends NativeStringBridge {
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

    public static String decode(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeChunkB(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeKey(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeLabel(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeName(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeTag(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeText(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeValue(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decrypt(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String fetch(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String fetchString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String find(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String get(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String getString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String getStringKey(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String load(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String lookup(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String lookupB(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String lookupD(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String lookupKey(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String lookupString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String read(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String readKey(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String readString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String resolve(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String resolveKey(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String resolveString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String text(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String ہۡ۱ۨۥ(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String ۆۀۓ(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

}
