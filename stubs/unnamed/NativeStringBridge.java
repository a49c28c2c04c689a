// Stand-in for the native string library that the look-up classes of package unnamed called into, which is not to
// be had. Own code: it returns a token made from the index alone; it holds no table and decodes nothing.
package unnamed;

/** The token (s1450) is the same on every call, different for every index, and usable as an identifier. */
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
