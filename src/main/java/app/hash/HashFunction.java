package app.hash;

/** Something that takes in bytes to hash. */
public interface HashFunction {
    void update(byte[] in, int offset, int length);
}
