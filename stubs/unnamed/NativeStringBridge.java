package unnamed;

/**
 * Stand-in for the native string library that the look-up classes of package unnamed called into.
 * That library is not to be had, so this returns a token made from the index alone: the same on
 * every call, different for every index, and usable as an identifier. It holds no table and
 * decodes nothing.
 */
public class NativeStringBridge {
    public static String lookupString(int index) {
        return "s" + index;
    }

    public static String decodeName(int index) {
        return lookupString(index);
    }

    public static String resolveString2(int index) {
        return lookupString(index);
    }
}
