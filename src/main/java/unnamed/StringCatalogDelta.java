/*
 * Exposes another batch of static String accessors, each taking an int and returning
 * NativeStringBridge.lookupString for that same int. Data flows one way: the caller's index goes
 * into the bridge and the bridge's String comes back out, with no branch, field or loop in
 * between. The class keeps no state, so its methods need no setup and have no required call order.
 * Removing or renaming a method breaks callers bound to that name, while its body could be swapped
 * for any sibling's with no change in result.
 */
package unnamed;

/**
 * Numbered string look-up. Every method forwards to the same lookup, so the result depends only on
 * the index: the same index gives the same value here and in every other look-up class.
 */
public class StringCatalogDelta {
    /**
     * StringCatalogGamma and StringCatalogIota have a method of this name with the same body, so a
     * call with index 4 makes the same bridge request from any of the three.
     */
    public static String _۱ۉ۹ۋۉۧے(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decode(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeA(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeChunk1(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeChunk2(int index) {
        return NativeStringBridge.lookupString(index);
    }

    /**
     * No chunk is assembled: decodeChunk3(8) returns the single bridge entry for 8, and the 3
     * plays no part.
     */
    public static String decodeChunk3(int index) {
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

    public static String decodeChunk9(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeEntry(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeField(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeKey(int index) {
        return NativeStringBridge.lookupString(index);
    }

    /**
     * The suffix does not offset the lookup; decodeKey2(1) and decodeKey(1) both ask the bridge
     * for entry 1.
     */
    public static String decodeKey2(int index) {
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

    public static String decodeText(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decodeValue(int index) {
        return NativeStringBridge.lookupString(index);
    }

    /**
     * Any exception thrown by the bridge passes straight up to the caller, as this method has no
     * try block and no fallback value.
     */
    public static String decrypt(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String decryptString(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String fetch(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String fetchKey(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String fetchString(int index) {
        return NativeStringBridge.lookupString(index);
    }

    /**
     * A null or empty result from the bridge is returned as is; nothing here substitutes a
     * default.
     */
    public static String get(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String getString(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String load(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String loadKey(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String lookup(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String lookupC(int index) {
        return NativeStringBridge.lookupString(index);
    }

    /**
     * Takes an int, not a key object, so a caller must already hold the index before calling.
     */
    public static String lookupMessageForKey(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String lookupString(int index) {
        return NativeStringBridge.lookupString(index);
    }

    /**
     * Each call reaches the bridge anew: calling this twice with 12 performs two lookups, since
     * nothing is stored here.
     */
    public static String lookupValueForID(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String query(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String read(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String readString(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolve(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolveKey(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolveKey1(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolveKey2(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolveKey4(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolveKey5(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String resolveString(int index) {
        return NativeStringBridge.lookupString(index);
    }

    /**
     * The method does no index arithmetic, so any offset must be applied at the call site before
     * the index is passed in.
     */
    public static String text(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String ۅۋۻ_ێ۴ۑۘۉ(int index) {
        return NativeStringBridge.lookupString(index);
    }

    public static String یۄ۷۵۟ۓ_ے۪ۈۙ(int index) {
        return NativeStringBridge.lookupString(index);
    }
}
