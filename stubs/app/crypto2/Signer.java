// Stand-in for a class of the MSL (message security layer) core library, which no registry serves.
package app.crypto2;

import com.netflix.msl.MslCryptoException;

/** Signs data and verifies signatures under a key. */
public abstract class Signer {
    /** The signature envelope of the data. */
    public abstract Signature2 parseSignature(byte[] data) throws MslCryptoException;

    public abstract boolean verify(byte[] data, Signature2 signature) throws MslCryptoException;
}
