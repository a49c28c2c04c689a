/*
 * Converts an int index into a String only by calling NativeStringBridge.lookupString and
 * returning its answer unaltered. The class has only static methods and no fields, so there is no
 * state to share, no required setup and no call order. Its first call also triggers loading and
 * initialization of NativeStringBridge if no earlier code did so.
 */
package unnamed;

/**
 * Numbered string look-up. Every method forwards to the same lookup, so the result depends only on
 * the index: the same index gives the same value here and in every other look-up class.
 */
public class StringPoolZeta {
    /**
     * A negative or too-large index is not rejected here. It reaches the bridge unchanged, and the
     * bridge's result or exception reaches the caller the same way.
     */
    public static String decode(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeB(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeC(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeChunk(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeChunk1(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeChunk2(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeChunk4(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeChunk5(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeChunk6(int index) {
        return NativeStringBridge.lookupString(index);
    }

    /**
     * Any byte, short or char argument widens to int, so decodeD((byte) -3) forwards -3 and
     * decodeD('a') forwards 97.
     */
    public static String decodeD(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeE(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeEntry(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeKey(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeLabel(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeName(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeString(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeString2(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeValue(int index) {
        return NativeStringBridge.lookupString(index);
    }

    /**
     * Despite its name, the body only forwards the index and returns the bridge's value unchanged.
     */
    public static String decrypt(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String fetch(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String fetchString(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String get(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String lookup(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String lookupEntry(int index) {
        return NativeStringBridge.lookupString(index);
    }

    /**
     * This method's own name is lookupString, so the NativeStringBridge qualifier is what routes
     * the call to the bridge instead of back into this method.
     */
    public static String lookupString(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String lookupText(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String read(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String readEntry(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolve(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolveKey(int index) {
        return NativeStringBridge.lookupString(index);
    }

    /**
     * A null from the bridge would be returned as null, so callers that dereference the result
     * have to check it themselves.
     */
    public static String resolveString(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolveString1(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolveString2(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolveString4(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolveString5(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolveString6(int index) {
        return NativeStringBridge.lookupString(index);
    }

    /**
     * Overflow in the caller's index arithmetic is invisible here: Integer.MIN_VALUE - 1 arrives
     * as 2147483647 and is forwarded unchanged.
     */
    public static String resolveStringAlt4(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String string(int index) {
        return NativeStringBridge.lookupString(index);
    }

    /**
     * Callers link to this method by class, name and the String(int) descriptor. Renaming it,
     * moving it to another class or changing its parameter type breaks them.
     */
    public static String stringAt(int index) {
        return NativeStringBridge.lookupString(index);
    }
}
