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

    public static String _ۡ۳ێ_ېۂ۴(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decode(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeB(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeC(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeChunk(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeEntry(int chunkIndex) {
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

    public static String decodeSlot(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeText(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeTypeName(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeValue(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String fetch(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String fetchKey(int chunkIndex) {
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

    public static String loadKey(int chunkIndex) {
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

    public static String text(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String textAt(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String value(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String یۄ۷۵۟ۓ_ے۪ۈۙ(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

}
