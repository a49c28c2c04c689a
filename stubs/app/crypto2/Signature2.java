// Stand-in for a class of the MSL (message security layer) core library, which no registry serves.
package app.crypto2;

import java.util.Base64;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.io.MslEncoderException;

import app.codes.BaseCode;
import app.data.DataBuilder;
import app.encoding.Compression;
import app.encoding.Flag;

/** A signature envelope: the signature bytes. */
public final class Signature2 {
    public final byte[] signature;

    public Signature2(byte[] signature) {
        this.signature = signature;
    }

    public static Signature2 decode(byte[] data, Compression encoder) throws MslEncodingException {
        try {
            return new Signature2(Base64.getDecoder().decode(encoder.parseObject(data).getString("signature")));
        } catch (MslEncoderException | IllegalArgumentException e) {
            throw new MslEncodingException(BaseCode.ENCODING_ERROR, e);
        }
    }

    /** The encoded envelope. */
    public byte[] getPayload(Compression encoder, Flag format) throws MslEncoderException {
        DataBuilder object = encoder.createObject();
        object.put(Base64.getEncoder().encodeToString(signature), "signature");
        return encoder.encodeObject(object, format);
    }
}
