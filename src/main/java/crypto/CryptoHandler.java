package crypto;

import android.media.MediaDrm;

import java.util.Arrays;

/** The crypto calls on the keys of one DRM session; cipher texts carry their 16-byte IV in front. */
public final class CryptoHandler {
    public final MediaDrm.CryptoSession session;

    public CryptoHandler(MediaDrm.CryptoSession session) {
        this.session = session;
    }

    public byte[] encrypt(byte[] keyId, byte[] data, byte[] iv) {
        byte[] cipherText = session.encrypt(keyId, data, iv);
        byte[] out = Arrays.copyOf(iv, iv.length + cipherText.length);
        System.arraycopy(cipherText, 0, out, iv.length, cipherText.length);
        return out;
    }

    public byte[] decrypt(byte[] keyId, byte[] data) {
        return session.decrypt(keyId, Arrays.copyOfRange(data, 16, data.length), Arrays.copyOf(data, 16));
    }

    public byte[] sign(byte[] keyId, byte[] data) {
        return session.sign(keyId, data);
    }

    public boolean verify(byte[] keyId, byte[] data, byte[] signature) {
        return session.verify(keyId, data, signature);
    }
}
