// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.auth;

import app.encoding.Flag;

/** Helpers of the layer: the default encoder format of a context and an empty-text check. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static Flag defaultEncoding(Object context) {
        return Flag.JSON;
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
