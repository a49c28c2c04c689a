package app.cache;

/** Receives one entry read back from the {@link DiskCache}; a missing entry comes with null data. */
public interface ReadCallback {
    void onRead(String name, String directory, byte[] data, long lastModified);
}
