package app.bytes;

import java.util.Arrays;

/** Key bytes, copied from the first {@code length} bytes of the given array. */
public final class CopiedBytes {
    private final byte[] key;

    public CopiedBytes(byte[] key, int length) {
        this.key = Arrays.copyOf(key, length);
    }

    public byte[] getKey() {
        return key;
    }
}
