package unnamed;

/**
 * Every decodeChunk variant forwards to the same lookup. The result depends only on chunkIndex, so
 * switching variants changes nothing.
 */
public class StringTable1 extends NativeStringBridge {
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

    public static String decodeA(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeB(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeChunk(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeD(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeEntry(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeInterfaceName(int chunkIndex) {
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

    public static String decodeText(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeTitle(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeTypeName(int chunkIndex) {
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

    public static String get(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String getString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String label(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String lookup(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String lookupString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String read(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String resolve(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String resolveKey(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String resolveKey2(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String resolveString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String stringAt(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String text(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String unmask(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String value(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String یۄ۷۵۟ۓ_ے۪ۈۙ(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

}
