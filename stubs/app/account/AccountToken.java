// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.account;

import app.data.DataBuilder;
import app.encoding.Compression;
import app.encoding.Flag;

/** A user token that belongs to an {@link AccountSession}; the stand-in carries no token data. */
public class AccountToken implements app.encoding.Encodable {
    /** The session the token is bound to. */
    public final AccountSession session;
    public long serial;
    public long expiration;
    public Object encryptionKeyId;
    public long creationTime;
    public long duration;

    public AccountToken(AccountSession session) {
        this.session = session;
    }

    /** Whether the token is bound to the given session. */
    public boolean isCompatibleWith(AccountSession other) {
        return session != null && session.equals(other);
    }

    @Override
    public DataBuilder toObject(Compression compression, Flag flag) {
        return compression.createObject();
    }

    @Override
    public byte[] toBytes(Compression compression, Flag flag) throws com.netflix.msl.io.MslEncoderException {
        return compression.encodeObject(toObject(compression, flag), flag);
    }
}
