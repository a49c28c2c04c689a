// Stand-in for a class of the MSL (message security layer) core library, which no registry serves.
package app.crypto2;

import com.netflix.msl.MslCryptoException;

import app.encoding.Compression;
import app.encoding.Flag;

/** A crypto context: encrypts, decrypts, signs and verifies the layer's data. */
public abstract class BaseCryptoContext {
    /** Decrypts an encoded encryption envelope. */
    public abstract byte[] encrypt(byte[] data, Compression encoder);

    /** Encrypts data into an encryption envelope encoded in the format. */
    public abstract byte[] wrap(byte[] data, Compression encoder, Flag format) throws MslCryptoException;

    /** Signs data, giving an encoded signature envelope. */
    public abstract byte[] unwrap(byte[] data, Compression encoder, Flag format) throws MslCryptoException;

    public abstract boolean verify(byte[] data, byte[] signature, Compression encoder);
}
