// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package keyexchange;

import app.data.DataBuilder;
import app.encoding.Compression;
import app.encoding.Encodable;
import app.encoding.Flag;
import com.netflix.msl.io.MslEncoderException;

/** The key request data of a message header. */
public class RequestParams implements Encodable {
    @Override
    public DataBuilder toObject(Compression compression, Flag flag) {
        return compression.createObject();
    }

    @Override
    public byte[] toBytes(Compression compression, Flag flag) throws MslEncoderException {
        return compression.encodeObject(toObject(compression, flag), flag);
    }
}
