/*
 * Wraps one StatusDescriptor and hands it back only when its owner is the very object asked about.
 * It also holds the XOR string decoder that StatusDescriptor uses for its text pieces.
 */
package app.status.descriptor;

import java.util.Objects;

public final class DescriptorHolder {
    public static char[] _decodebuf;
    public final StatusDescriptor owner;

    public DescriptorHolder(StatusDescriptor owner) {
        this.owner = owner;
    }

    public static String decode(String codetext) {
        int seed = 3;
        // The XOR key table is built once on first use.
        if (_decodebuf == null) {
            _decodebuf = new char[32767];
            for (int h = 0; h < 32767; h++) {
                // A different added constant gives this class a key table separate from the other
                // decode helpers; entries stay in 0 to 62.
                seed = (seed + (seed ^ h) + 104) % 63;
                _decodebuf[h] = (char) seed;
            }
        }
        char[] decode_buf = _decodebuf;
        char[] code_buf = new char[codetext.length()];
        char[] base_buf = codetext.toCharArray();
        // Inputs longer than 32767 chars throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < codetext.length(); i++) {
            code_buf[i] = (char) (base_buf[i] ^ decode_buf[i]);
        }
        return new String(code_buf);
    }

    public final StatusDescriptor getOwner() {
        return this.owner;
    }

    public final StatusDescriptor ownerIfMatches(StatusOwner owner) {
        // The test uses reference identity, not equals, so a distinct but equal owner gets null.
        if (this.owner.owner == owner) {
            Objects.toString(owner);
            return this.owner;
        }
        Objects.toString(owner);
        return null;
    }
}
