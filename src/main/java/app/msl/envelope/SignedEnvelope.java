package app.msl.envelope;

import com.netflix.msl.MslInternalException;
import com.netflix.msl.io.MslEncoderException;

import app.encoding.Compression;
import app.encoding.Flag;
import app.data.DataBuilder;

import app.account.AccountSession;
import app.account.AccountToken;

/** Envelope carrying an entity and key request data. */
public final class SignedEnvelope extends AbstractEnvelope {
    static String outerKey;
    static String errorMessage;
    static String innerKey;

    static { SignedEnvelope.initStrings13(false); }

    /**
     * Decrypts the keys and the error message used by this envelope.
     *
     * @param b whether to run the initialisation once more first.
     */
    public static void initStrings13(boolean b)
    {
        if (b) {
            SignedEnvelope.initStrings13(false);
        }

        SignedEnvelope.outerKey = MessageKind.decryptString("");
        SignedEnvelope.innerKey = MessageKind.decryptString("");
        SignedEnvelope.errorMessage = MessageKind.decryptString("");
    }

    /**
     * Construct a new signed envelope with the given entity and key
     * request data.
     *
     * @param entity entity.
     * @param keyRequestData key request data.
     * @throws MslInternalException if the entity and key request data are not
     *         compatible.
     */
    public SignedEnvelope(final AccountSession entity, final AccountToken keyRequestData) {
        super(Identifier.DEFAULT);
        if (!keyRequestData.isCompatibleWith(entity))
            throw new MslInternalException(SignedEnvelope.errorMessage);
        this.entity = entity;
        this.keyRequestData = keyRequestData;
    }

    @Override
    public DataBuilder encode(final Compression encoder, final Flag format)
        throws MslEncoderException
    {
        final DataBuilder envelope = encoder.createObject();
        envelope.put(entity.toObject(encoder, format), SignedEnvelope.innerKey);
        envelope.put(keyRequestData.toObject(encoder, format), SignedEnvelope.outerKey);
        return envelope;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SignedEnvelope)) return false;
        final SignedEnvelope that = (SignedEnvelope)obj;
        return super.equals(that) && this.entity.equals(that.entity) &&
            this.keyRequestData.equals(that.keyRequestData);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ entity.hashCode() ^ keyRequestData.hashCode();
    }


    /** Entity. */
    public final AccountSession entity;
    /** Key request data. */
    public final AccountToken keyRequestData;
}
