package app.kdf;

import org.bouncycastle.crypto.DataLengthException;

import app.hash.DefaultHashFunction;
import app.mac.MacEngine;

/** State of an HKDF (RFC 5869) run: the HMAC, and the expand step's info, output count and current block. */
public final class KeyDerivationGenerator {
    public final MacEngine mac;
    public final int hashLength;
    public byte[] info;
    public int generatedBytes;
    public byte[] currentBlock;

    public KeyDerivationGenerator(DefaultHashFunction digest) {
        this.mac = new MacEngine(digest);
        this.hashLength = mac.getMacSize();
    }

    /** Computes the next block T(n) = HMAC(PRK, T(n-1) | info | n) into {@link #currentBlock}; the MAC holds PRK. */
    public void expandNext() {
        int n = generatedBytes / hashLength + 1;
        if (n >= 256) {
            throw new DataLengthException("HKDF may only be used for 255 * HashLen bytes of output");
        }
        if (generatedBytes != 0) {
            mac.hash.update(currentBlock, 0, hashLength);
        }
        mac.hash.update(info, 0, info.length);
        mac.hash.update(new byte[] {(byte) n}, 0, 1);
        mac.doFinal(currentBlock);
    }
}
