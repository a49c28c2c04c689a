package app.msl.envelope;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslUserAuthException;
import com.netflix.msl.io.MslEncoderException;

import java.util.HashMap;

import lombok.SneakyThrows;

import app.encoding.Compression;
import app.encoding.Encodable;
import app.encoding.Flag;
import app.data.DataBuilder;

import app.session.Config;

import app.codes.BaseCode;
import app.crypto2.ErrorText;

/**
 * Common functionality for envelopes that carry their kind alongside
 * their encoded data. Byte encodings are cached per format.
 */
abstract public class AbstractEnvelope implements Encodable {
    static String dataKey;
    static String descriptionKey;
    static String entityKey;

    static { AbstractEnvelope.initStrings(false); }

    /**
     * Decrypts the keys used when encoding envelopes.
     *
     * @param b whether to run the initialisation once more first.
     */
    public static void initStrings(boolean b) {
        if (b) {
            AbstractEnvelope.initStrings(false);
        }

        AbstractEnvelope.dataKey = MessageKind.decryptString("");
        AbstractEnvelope.descriptionKey = MessageKind.decryptString("");
        AbstractEnvelope.entityKey = MessageKind.decryptString("");
    }

    /**
     * Throw an appropriate error for the scheme named in the provided
     * user authentication data.
     *
     * @param errobj the user authentication data.
     * @param ctx the MSL context.
     */
    @SneakyThrows
    public static void throwUserAuthError(final DataBuilder errobj, final Config ctx)
    {
        try {
            final String requestingScheme = errobj.getString(AbstractEnvelope.entityKey);
            final Identifier scheme = ctx.findScheme(requestingScheme);
            if (scheme != null) {
                ctx.resolveScheme(scheme);
                throw new MslUserAuthException(BaseCode.USERAUTH_SCHEME_UNSUPPORTED, scheme.getName());
            } else {
                throw new MslUserAuthException(BaseCode.USERAUTH_SCHEME_UNKNOWN, requestingScheme);
            }
        } catch (final MslEncoderException e) {
            throw new MslEncodingException(BaseCode.ENCODING_ERROR, ErrorText.describe(AbstractEnvelope.descriptionKey, errobj), e);
        }
    }

    /** Cache for encoded forms. */
    public final HashMap<Flag,byte[]> encodedCache = new HashMap<>();

    /**
     * Construct a new envelope with the provided identifier for distinguishing
     * the kind of envelope.
     *
     * @param kind discriminator for what kind of message we're building.
     */
    public AbstractEnvelope(Identifier kind) {
        this.kind = kind;
    }

    /**
     * Wrap the kind name and the envelope-specific data into a new MSL object.
     *
     * @param compression MSL data encoder.
     * @param flag MSL encoding format.
     * @return an MSL object representing the encoded form.
     * @throws MslEncoderException if there is an exception encoding the MSL
     *         data.
     */
    @Override
    public final DataBuilder toObject(Compression compression, Flag flag)
                                                    throws MslEncoderException {
        DataBuilder envelop = compression.createObject();
        envelop.put((Object) kind.name, AbstractEnvelope.entityKey);
        envelop.put(encode(compression, flag), AbstractEnvelope.dataKey);
        return envelop;
    }

    /**
     * Encode the envelope-specific data.
     *
     * @param compression MSL data encoder.
     * @param flag MSL encoding format.
     * @return an MSL object representing the encoded form.
     * @throws MslEncoderException if there is an exception encoding the MSL
     *         data.
     */
    public abstract DataBuilder encode(Compression compression, Flag flag)
                                                                     throws MslEncoderException;

    public final Identifier getKind() { return kind; }

    @Override
    public final byte[] toBytes(Compression compression,
                                 Flag flag)
        throws MslEncoderException
    {
        // Return the cached encoding, if we have one.
        if (encodedCache.containsKey(flag)) return encodedCache.get(flag);

        // Encode and cache.
        final DataBuilder envelop = toObject(compression, flag);
        final byte[] encoded = compression.encodeObject(envelop, flag);
        encodedCache.put(flag, encoded);

        return encoded;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AbstractEnvelope)) return false;
        final AbstractEnvelope that = (AbstractEnvelope)obj;
        return this.kind.equals(that.kind);
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode();
    }


    /** Discriminator for what kind of envelope we're building. */
    public final Identifier kind;
}
