package unnamed;

/**
 * Each decodeChunk passes chunkIndex directly to lookupString. Choosing another variant with the
 * same index returns the same string.
 */
public class StringTable10 extends NativeStringBridge {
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

    public static String decodeC(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeChunk7(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeD(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeEntry(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeKey(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeName(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeTitle(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String decodeValue(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String fetch(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String fetchString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String getString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String itemAt(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String load(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String lookup(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String lookupC(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String read(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String readEntry(int chunkIndex) {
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

    public static String string(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String text(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String textAt(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String unpack(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String ہۡ۱ۨۥ(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

    public static String lookupString(int chunkIndex) {
        return NativeStringBridge.lookupString(chunkIndex);
    }

}
