package app.mac;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import app.bytes.CopiedBytes;
import app.hash.DefaultHashFunction;
import app.hash.HashFunction;

/** HMAC over a hash function, computed with javax.crypto.Mac. */
public final class MacEngine {
    private final Mac mac;
    /** The input of the MAC: bytes given to it are MACed. */
    public final HashFunction hash;

    public MacEngine(DefaultHashFunction digest) {
        try {
            mac = Mac.getInstance("Hmac" + digest.getAlgorithmName());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        hash = mac::update;
    }

    public int getMacSize() {
        return mac.getMacLength();
    }

    public void init(CopiedBytes key) {
        try {
            mac.init(new SecretKeySpec(key.getKey(), mac.getAlgorithm()));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Writes the MAC of the input so far to {@code out} and resets for the next input under the same key. */
    public void doFinal(byte[] out) {
        try {
            mac.doFinal(out, 0);
        } catch (ShortBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
