// Stand-in for a class of the MSL (message security layer) core library, which no registry serves.
package app.crypto2;

import java.security.GeneralSecurityException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import com.netflix.msl.MslCryptoException;

import app.codes.BaseCode;

/** AES-CBC (PKCS#5 padding) under one key, with a random IV per envelope. */
public final class AesCipher {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    public final Random random;
    public final SecretKey key;

    public AesCipher(Random random, SecretKey key) {
        this.random = random;
        this.key = key;
    }

    public EncryptedPayload encrypt(byte[] plaintext, EncodingMode format, String keyId) throws MslCryptoException {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            return new EncryptedPayload(keyId, iv, cipher.doFinal(plaintext), format);
        } catch (GeneralSecurityException e) {
            throw new MslCryptoException(BaseCode.WRAP_ENCODER_ERROR, e);
        }
    }

    public byte[] decrypt(EncryptedPayload envelope) throws MslCryptoException {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(envelope.iv));
            return cipher.doFinal(envelope.ciphertext);
        } catch (GeneralSecurityException e) {
            throw new MslCryptoException(BaseCode.ENCRYPT_ENCODER_ERROR, e);
        }
    }
}
