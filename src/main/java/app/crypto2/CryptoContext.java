package app.crypto2;

import app.codes.AlgorithmType;
import app.codes.BaseCode;
import app.codes.SymmetricKeyType;
import app.data.DataBuilder;
import app.encoding.Compression;
import app.encoding.Flag;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.io.MslEncoderException;

import java.util.Random;

import javax.crypto.SecretKey;

/**
 * <p>
 * Cryptography context built from an encryption key and a signature key.
 * </p>
 */
public abstract class CryptoContext extends BaseCryptoContext {
   public CryptoContext(u4.k_2 msl, SecretKey encryptionKey, SecretKey hmacSignKey, EncodingMode format, String identifier) {
      this.encryptor = createEncryptor(encryptionKey, msl.getRandom());
      this.decryptor = createDecryptor(hmacSignKey);
      this.formatter = format;
      this.label = identifier;
   }

   /**
    * <p>Create the encrypter.</p>
    * 
    * @param encryptionKey encryption key. May be <code>null</code>.
    * @param random a random number generator.
    * @return the encrypter, or <code>null</code> if there is no encryption key.
    */
   public static AesCipher createEncryptor(final SecretKey encryptionKey, final Random random) {
      if (encryptionKey == null)
         return null;
      final SymmetricKeyType type = (encryptionKey != null && encryptionKey.getAlgorithm().equals(CryptoContext.symmetricAlgorithm)) ? SymmetricKeyType.AES : null;
      if (type == SymmetricKeyType.AES && encryptionKey != null)
         return new AesCipher(random, encryptionKey);
      throw new IllegalArgumentException(CryptoContext.invalidKeyMessage);
   }
   
   /**
    * <p>Create the decrypter.</p>
    * 
    * @param hmacSignKey signature key. May be <code>null</code>.
    * @return the decrypter, or <code>null</code> if there is no signature key.
    */
   public static Signer createDecryptor(final SecretKey hmacSignKey) {
      if (hmacSignKey != null) {
         // Determine algorithm.
         final AlgorithmType signatureAlgo =
             (hmacSignKey.getAlgorithm().equals(CryptoContext.firstAlgorithm)) ? AlgorithmType.SIGNATURE :
             (hmacSignKey.getAlgorithm().equals(CryptoContext.secondAlgorithm)) ? AlgorithmType.MAC :
             null;
         
         // Construct decryptor.
         if (signatureAlgo == AlgorithmType.SIGNATURE)
            return new SignatureVerifier(hmacSignKey);
         else if (signatureAlgo == AlgorithmType.MAC)
            return new MacSigner(hmacSignKey);
         
         // Throw exception if the algorithm was not recognized.
         throw new IllegalArgumentException(CryptoContext.unsupportedAlgorithmMessage);
      }
      
      return null;
   }
   
   @Override
   public final boolean verify(final byte[] data, final byte[] signature, final Compression encoder) {
      try {
         // The CryptoContext must have a Signer or else the data cannot be
         // verified.
         if (decryptor == null)
             throw new MslCryptoException(BaseCode.VERIFY_SIGNER_MISSING, CryptoContext.decryptorMissingMessage);
         
         // Try to rehydrate a signature envelope and verify the signature using
         // the Signer.
         Signature2 sig;
         try {
             sig = Signature2.decode(signature, encoder);
             return decryptor.verify(data, sig);
         } catch (final MslEncodingException e) {
             throw new MslCryptoException(BaseCode.VERIFY_ENCODING_ERROR, e);
         }
      } catch (final Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
   
   @Override
   public final byte[] encrypt(final byte[] cleartext, final Compression encoder) {
      try {
         // The CryptoContext must have an encryption key or else the data cannot
         // be encrypted.
         if (encryptor == null || encryptor.key == null)
             throw new MslCryptoException(BaseCode.ENCRYPT_KEY_MISSING, CryptoContext.encryptKeyMissingMessage);
         
         // Create the encrypter, encrypt the cleartext, return the encoded
         // encryption envelope.
         try {
             final DataBuilder encryptedEncoding = encoder.parseObject(cleartext);
             final EncryptedPayload envelope = new EncryptedPayload(encryptedEncoding, EncryptedPayload.flagFrom(encryptedEncoding));
             return this.encryptor.decrypt(envelope);
         } catch (final MslEncoderException e) {
             throw new MslCryptoException(BaseCode.ENCRYPT_ENCODER_ERROR, e);
         } catch (final MslEncodingException e) {
             throw new MslCryptoException(BaseCode.ENCRYPT_ENCODER_ERROR, e);
         }
      } catch (final Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final byte[] wrap(final byte[] cleartext, final Compression encoder, final Flag mask) throws MslCryptoException {
      // The CryptoContext must have an encryption key or else the data cannot
      // be encrypted.
      if (encryptor == null || encryptor.key == null)
          throw new MslCryptoException(BaseCode.WRAP_KEY_MISSING, CryptoContext.wrapKeyMissingMessage);
      
      // Create the encrypter, encrypt the cleartext, return the encoded
      // encryption envelope.
      try {
         final EncryptedPayload envelope = encryptor.encrypt(cleartext, formatter, label);
         final DataBuilder encrypted = envelope.encode(encoder, mask);
         return encoder.encodeObject(encrypted, mask);
      } catch (final MslEncoderException e) {
         throw new MslCryptoException(BaseCode.WRAP_ENCODER_ERROR, e);
      }
   }

   @Override
   public final byte[] unwrap(final byte[] ciphertext, final Compression encoder, final Flag mask) throws MslCryptoException {
      // The CryptoContext must have a Signer or else the data cannot be
      // unwrapped.
      if (decryptor == null) {
         throw new MslCryptoException(BaseCode.UNWRAP_MISSING, CryptoContext.decryptorMissingMessage);
      }
      
      // Rehydrate the envelope and return its encoded payload.
      try {
         final Signature2 signature = decryptor.parseSignature(ciphertext);
         return signature.getPayload(encoder, mask);
      } catch (final MslEncoderException e) {
         throw new MslCryptoException(BaseCode.UNWRAP_ENCODER_ERROR, e);
      }
   }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initStrings(false);
    }

    public static void initStrings(boolean force) {
        if (force) initStrings(false);
        firstAlgorithm = EncodingMode.decodeString("");
        wrapKeyMissingMessage = EncodingMode.decodeString("");
        invalidKeyMessage = EncodingMode.decodeString("");
        symmetricAlgorithm = EncodingMode.decodeString("");
        decryptorMissingMessage = EncodingMode.decodeString("");
        encryptKeyMissingMessage = EncodingMode.decodeString("");
        secondAlgorithm = EncodingMode.decodeString("");
        unsupportedAlgorithmMessage = EncodingMode.decodeString("");
    }

    static String firstAlgorithm, wrapKeyMissingMessage, invalidKeyMessage, symmetricAlgorithm, decryptorMissingMessage, encryptKeyMissingMessage, secondAlgorithm, unsupportedAlgorithmMessage;
    public final AesCipher encryptor;
    public final EncodingMode formatter;
    public final String label;
    public final Signer decryptor;
}
