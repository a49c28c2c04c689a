// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.exchange;

import app.encoding.Compression;
import app.encoding.Flag;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.io.MslEncoderException;

/** The entity authentication (key exchange) data of the layer: its scheme and the entity's identity. */
public class KeyExchange {
    public final Scheme scheme;
    public final String identity;

    public KeyExchange() {
        this(new Scheme("", false), "");
    }

    public KeyExchange(Scheme scheme, String identity) {
        this.scheme = scheme;
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    /** The scheme-specific data; the stand-in scheme carries none. */
    public Object getAuthData(Compression compression, Flag flag) throws MslCryptoException, MslEncoderException {
        return compression.createObject();
    }

    /** An entity authentication scheme: its name and whether it carries a user key. */
    public static final class Scheme {
        public final String name;
        public final boolean hasUserKey;

        public Scheme(String name, boolean hasUserKey) {
            this.name = name;
            this.hasUserKey = hasUserKey;
        }
    }
}
