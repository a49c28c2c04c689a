// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.codec;

/** Holds the codec the layer uses for Base64 fields. */
public final class CodecHolder {
    public static Object codec = new Base64Codec();

    private CodecHolder() {
    }

    public static void setCodec(Object value) {
        codec = value;
    }
}
