// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.encoding;

import app.data.DataBuilder;
import com.netflix.msl.io.MslEncoderException;

/** Something the layer encodes into a message: as an object, or as bytes in a format. */
public interface Encodable {
    DataBuilder toObject(Compression compression, Flag flag) throws MslEncoderException;

    byte[] toBytes(Compression compression, Flag flag) throws MslEncoderException;
}
