package app.hash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-256. */
public final class DefaultHashFunction implements HashFunction {
    private final MessageDigest digest;

    public DefaultHashFunction() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The name javax.crypto.Mac uses after "Hmac". */
    public String getAlgorithmName() {
        return "SHA256";
    }

    @Override
    public void update(byte[] in, int offset, int length) {
        digest.update(in, offset, length);
    }
}
