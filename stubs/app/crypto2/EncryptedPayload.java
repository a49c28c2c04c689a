// Stand-in for a class of the MSL (message security layer) core library, which no registry serves.
package app.crypto2;

import java.util.Base64;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.io.MslEncoderException;

import app.codes.BaseCode;
import app.data.DataBuilder;
import app.encoding.Compression;
import app.encoding.Flag;

/** An encryption envelope: key id, IV and ciphertext. */
public final class EncryptedPayload {
    public final String keyId;
    public final byte[] iv;
    public final byte[] ciphertext;
    public final EncodingMode format;

    public EncryptedPayload(String keyId, byte[] iv, byte[] ciphertext, EncodingMode format) {
        this.keyId = keyId;
        this.iv = iv;
        this.ciphertext = ciphertext;
        this.format = format;
    }

    /** Reads an envelope from its encoded object. */
    public EncryptedPayload(DataBuilder object, EncodingMode format) throws MslEncodingException {
        try {
            this.keyId = object.getString("keyid", null);
            this.iv = Base64.getDecoder().decode(object.getString("iv"));
            this.ciphertext = Base64.getDecoder().decode(object.getString("ciphertext"));
        } catch (MslEncoderException | IllegalArgumentException e) {
            throw new MslEncodingException(BaseCode.ENCODING_ERROR, e);
        }
        this.format = format;
    }

    /** The format of an encoded envelope; there is one. */
    public static EncodingMode flagFrom(DataBuilder object) {
        return EncodingMode.DEFAULT;
    }

    public DataBuilder encode(Compression encoder, Flag format) {
        DataBuilder object = encoder.createObject();
        if (keyId != null) {
            object.put(keyId, "keyid");
        }
        object.put(Base64.getEncoder().encodeToString(iv), "iv");
        object.put(Base64.getEncoder().encodeToString(ciphertext), "ciphertext");
        return object;
    }
}
