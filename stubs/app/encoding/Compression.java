// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.encoding;

import app.data.DataBuilder;
import com.netflix.msl.io.MslEncoderException;

/** The encoder factory of the layer's messages: makes objects and turns them into bytes and back. */
public interface Compression {
    DataBuilder createObject();

    byte[] encodeObject(DataBuilder object, Flag flag) throws MslEncoderException;

    DataBuilder parseObject(byte[] data) throws MslEncoderException;
}
