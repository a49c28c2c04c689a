/*
 * Wraps a block cipher engine in cipher block chaining over fixed 16-byte blocks. Encrypting XORs
 * each input block into the running chain block, encrypts it, and keeps the ciphertext as the next
 * chain value. Decrypting saves the incoming ciphertext, decrypts it, XORs the result with the
 * previous chain value, then swaps buffers so the saved ciphertext becomes the chain. init loads
 * the key into the engine and resets the chain from the stored IV, so init(state, iv) must come
 * before processBlock.
 */
package app.crypto.mode;

import org.bouncycastle.crypto.DataLengthException;

import app.bytes.CopiedBytes;
import cipher.BlockCipher;
import engine.CipherEngine;
import unnamed.StringCatalogTheta;

public final class CbcModeCipher implements BlockCipher {
    public static char[] _decodebuf;
    /**
     * Picks the branch in processBlock; both init methods set it to true.
     */
    public boolean encoding;
    public final BlockCipher underlying;
    public final int blockSize;
    public final byte[] iv;
    /**
     * Holds the current chain value: the IV after reset, then the last ciphertext block.
     */
    public byte[] workBuffer;
    /**
     * During decryption, holds the incoming ciphertext block until the swap makes it the chain
     * value; reset zeroes it.
     */
    public byte[] chainBuffer;

    public CbcModeCipher(CipherEngine raw) {
        this.underlying = raw;
        this.blockSize = 16;
        this.iv = new byte[16];
        this.workBuffer = new byte[16];
        this.chainBuffer = new byte[16];
    }

    public static String decode(String codetext) {
        int seed = 3;
        // The XOR key table is built once on first use.
        if (_decodebuf == null) {
            _decodebuf = new char[32767];
            for (int h = 0; h < 32767; h++) {
                // This follows the same table scheme as the other decode helpers, but a different
                // added constant gives this class its own table.
                seed = (seed + (seed ^ h) + 115) % 63;
                _decodebuf[h] = (char) seed;
            }
        }
        char[] decode_buf = _decodebuf;
        char[] code_buf = new char[codetext.length()];
        char[] base_buf = codetext.toCharArray();
        for (int i = 0; i < codetext.length(); i++) {
            code_buf[i] = (char) (base_buf[i] ^ decode_buf[i]);
        }
        return new String(code_buf);
    }

    @Override
    public final int getBlockSize() {
        return this.underlying.getBlockSize();
    }

    @Override
    public final int processBlock(int inOffset, byte[] code, byte[] plain) {
        boolean encoding = this.encoding;
        String message = StringCatalogTheta.get(8294);
        if (encoding) {
            // Encryption needs 16 bytes of input starting at inOffset; for example, inOffset 8
            // with a 20-byte array throws.
            if (this.blockSize + inOffset > code.length) {
                throw new DataLengthException(message);
            }
            for (int offset = 0; offset < this.blockSize; offset++) {
                byte[] bArr = this.workBuffer;
                bArr[offset] = (byte) (bArr[offset] ^ code[inOffset + offset]);
            }
            // The engine reads the chained block at offset 0 and writes to the start of plain.
            // plain needs at least 16 bytes, because all of workBuffer's length is copied back
            // from it.
            int length = this.underlying.processBlock(0, this.workBuffer, plain);
            System.arraycopy(plain, 0, this.workBuffer, 0, this.workBuffer.length);
            return length;
        }
        if (inOffset + this.blockSize > code.length) {
            throw new DataLengthException(message);
        }
        // The ciphertext is saved before decrypting so the next chain value survives even if plain
        // and code are the same array.
        System.arraycopy(code, inOffset, this.chainBuffer, 0, this.blockSize);
        int length = this.underlying.processBlock(inOffset, code, plain);
        for (int offset2 = 0; offset2 < this.blockSize; offset2++) {
            plain[offset2] = (byte) (plain[offset2] ^ this.workBuffer[offset2]);
        }
        // Swapping the references, instead of copying, makes the saved ciphertext the next chain
        // value without allocating.
        byte[] tempBuffer = this.workBuffer;
        this.workBuffer = this.chainBuffer;
        this.chainBuffer = tempBuffer;
        return length;
    }

    @Override
    public final void init(CopiedBytes state) {
        this.encoding = true;
        reset();
        this.underlying.init(state);
    }

    public final void init(CopiedBytes state, byte[] iv) {
        // The IV must hold at least 16 bytes. It is stored before init so that reset copies it
        // into the chain.
        System.arraycopy(iv, 0, this.iv, 0, this.iv.length);
        init(state);
    }

    @Override
    public final void reset() {
        System.arraycopy(this.iv, 0, this.workBuffer, 0, this.iv.length);
        // Zeroing chainBuffer keeps no block from an earlier message in the buffers.
        for (int offset = 0; offset < this.chainBuffer.length; offset++) {
            this.chainBuffer[offset] = 0;
        }
        this.underlying.reset();
    }
}
