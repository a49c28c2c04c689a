// Stand-in for a class of the MSL (message security layer) core library, which no registry serves.
package app.crypto2;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.SecretKey;

import com.netflix.msl.MslCryptoException;

import app.codes.BaseCode;

/** Signs with the MAC algorithm of its key (javax.crypto.Mac). */
public class MacSigner extends Signer {
    public final SecretKey key;

    public MacSigner(SecretKey key) {
        this.key = key;
    }

    private byte[] mac(byte[] data) throws MslCryptoException {
        try {
            Mac mac = Mac.getInstance(key.getAlgorithm());
            mac.init(key);
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new MslCryptoException(BaseCode.SIGNING_KEY_MISSING, e);
        }
    }

    @Override
    public Signature2 parseSignature(byte[] data) throws MslCryptoException {
        return new Signature2(mac(data));
    }

    @Override
    public boolean verify(byte[] data, Signature2 signature) throws MslCryptoException {
        return MessageDigest.isEqual(mac(data), signature.signature);
    }
}
