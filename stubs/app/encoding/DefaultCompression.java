// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.encoding;

import java.nio.charset.StandardCharsets;

import app.data.DataBuilder;
import com.netflix.msl.io.MslEncoderException;
import json.JsonReader2;

/** The layer's default encoder factory: JSON text, no compression. */
public class DefaultCompression implements Compression {
    @Override
    public DataBuilder createObject() {
        return new DataBuilder();
    }

    @Override
    public byte[] encodeObject(DataBuilder object, Flag flag) {
        return object.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public DataBuilder parseObject(byte[] data) throws MslEncoderException {
        try {
            return new DataBuilder(new JsonReader2(new String(data, StandardCharsets.UTF_8)));
        } catch (IllegalArgumentException e) {
            throw new MslEncoderException(e.getMessage(), e);
        }
    }
}
