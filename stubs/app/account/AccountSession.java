// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.account;

import app.data.DataBuilder;
import app.encoding.Compression;
import app.encoding.Flag;

/** The session (master token) a crypto context is kept under; the stand-in carries no token data. */
public class AccountSession implements app.encoding.Encodable {
    public String identityName;
    public Object serial;
    public long creationTime;
    public Object encryptionKeyId;
    public long expiration;
    public long version;
    public Object flag;
    public long sequenceNumber;

    @Override
    public DataBuilder toObject(Compression compression, Flag flag) {
        return compression.createObject();
    }

    @Override
    public byte[] toBytes(Compression compression, Flag flag) throws com.netflix.msl.io.MslEncoderException {
        return compression.encodeObject(toObject(compression, flag), flag);
    }
}
