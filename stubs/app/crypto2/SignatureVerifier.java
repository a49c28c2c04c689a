// Stand-in for a class of the MSL (message security layer) core library, which no registry serves.
package app.crypto2;

import javax.crypto.SecretKey;

/** Signs and verifies with a signature key; the MAC algorithm is the key's. */
public final class SignatureVerifier extends MacSigner {
    public SignatureVerifier(SecretKey key) {
        super(key);
    }
}
