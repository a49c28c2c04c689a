package app.msl.envelope;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslMasterTokenException;
import com.netflix.msl.io.MslEncoderException;

import app.session.Config;

import java.util.HashMap;

import app.crypto2.AppGlobals;
import app.crypto2.BaseCryptoContext;
import app.crypto2.EncodingMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.encoding.Compression;
import app.encoding.Flag;
import app.data.DataBuilder;

import app.account.AccountSession;
import app.account.AccountToken;


import unnamed.StringPoolTheta;

/**
 * Envelope whose payload is encrypted and signed with the crypto context of
 * the identity provided at construction time. Encodings are cached per format.
 */
final public class PayloadEnvelope extends AbstractEnvelope {
    /** Logging. */
    public static final Logger log = LoggerFactory.getLogger(PayloadEnvelope.class);

    /**
     * Create a new payload envelope.
     *
     * @param keyStore MSL context from which the crypto context is obtained.
     * @param identity MSL identity.
     * @param userAuth user authentication data.
     * @param userId user ID; must not be null or empty.
     */
    public PayloadEnvelope(Config keyStore, AccountSession identity, AccountToken userAuth, String userId) {
        super(MessageKind.DEFAULT_TYPE);

        this.keyStore = keyStore;
        this.identity = identity;
        this.userAuth = userAuth;
        this.alternateIdentity = null;
        this.userId = userId;

        this.label = "";

        if (userId == null || userId.isEmpty()) {
            throw new NullPointerException(MessageKind.decryptString(""));
        }
        log.debug(MessageKind.decryptString(""), userId);
    }

    @Override
    public DataBuilder encode(Compression encoder, Flag format)
                                                       throws MslEncoderException {
        // If we encoded for this format before, return that encoding.
        // Otherwise encode.
        if (cache.containsKey(format)) return cache.get(format);

        // Look up the crypto context for this identity. If none can be found,
        // create one from the MSL context.
        final BaseCryptoContext encryptCtx;
        try {
            final Config keyStore = this.keyStore;
            final AccountSession identity = this.identity;
            final BaseCryptoContext cachedCtx = (BaseCryptoContext) keyStore.store.contexts.get(identity);
            encryptCtx = (cachedCtx != null)
                    ? cachedCtx
                    : new AppGlobals(keyStore, identity, EncodingMode.DEFAULT);
        } catch (MslMasterTokenException mte) {
            throw new MslEncoderException(MessageKind.decryptString(""), mte);
        }

        DataBuilder plaintext = encoder.createObject();

        plaintext.put(this.userAuth, MessageKind.decryptString(""));
        if (this.userId != null) {
            plaintext.put((Object) this.userId, MessageKind.decryptString(""));
        }
        if (this.alternateIdentity != null) {
            plaintext.put(this.alternateIdentity, MessageKind.decryptString(""));
        }

        // Then encode the payload, encrypt it and sign the ciphertext.
        final byte[] payload = encoder.encodeObject(plaintext, format);
        final byte[] ciphertext, signature;
        try {
            ciphertext = encryptCtx.wrap(payload, encoder, format);
            signature = encryptCtx.unwrap(ciphertext, encoder, format);
        } catch (MslCryptoException ce) {
            throw new MslEncoderException(MessageKind.decryptString(""), ce);
        }

        DataBuilder envelope = encoder.createObject();
        envelope.put(this.identity, MessageKind.decryptString(""));
        envelope.put(ciphertext, MessageKind.decryptString(""));
        envelope.put(signature, MessageKind.decryptString(""));
        envelope.put((Object) this.label, MessageKind.decryptString(StringPoolTheta._ۡ۳ێ_ېۂ۴(12911)));

        // Perform a final round of encoding, then cache and return.
        final DataBuilder encoded = encoder.parseObject(encoder.encodeObject(envelope, format));
        this.cache.put(format, encoded);
        return encoded;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PayloadEnvelope)) return false;
        PayloadEnvelope that = (PayloadEnvelope)obj;
        return super.equals(that)
               && this.identity.equals(that.identity)
               && this.userAuth.equals(that.userAuth)
               && this.userId.equals(that.userId)
               && this.label.equals(that.label);
    }

    @Override
    public int hashCode() {
        return super.hashCode()
               ^ this.identity.hashCode()
               ^ this.userAuth.hashCode()
               ^ this.userId.hashCode()
               ^ this.label.hashCode();
    }


    /** MSL context. */
    public final Config keyStore;
    /** MSL identity. */
    public final AccountSession identity;
    /** User authentication data. */
    public final AccountToken userAuth;
    /** Alternate identity. */
    public final AccountSession alternateIdentity;
    /** User ID. */
    public final String userId;
    /** Envelope label. */
    public final String label;
    /** Serialized forms cache. */
    public final HashMap<Flag,DataBuilder> cache = new HashMap<>();
}
