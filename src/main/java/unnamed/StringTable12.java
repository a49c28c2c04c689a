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

    public static String _ۡ۳ێ_ېۂ۴(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decode(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeA(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeB(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeField(int chunkIndex) {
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

    public static String decodeString3(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeText(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decrypt(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String ensureChunk(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String fetch(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String get(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String getString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String loadString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String lookup(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String lookupKey(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String lookupString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String resolve(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String resolveKey(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String resolveName(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String resolveString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String resolveText(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String string(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String text(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String ہۡ۱ۨۥ(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String یۄ۷۵۟ۓ_ے۪ۈۙ(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

}
