// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.codec;

import java.util.Base64;

/** The Base64 codec the layer encodes binary fields with. */
public class Base64Codec {
    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }
}
