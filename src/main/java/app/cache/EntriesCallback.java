package app.cache;

/** Receives the entries found in the {@link DiskCache} folder, or null when it could not be made. */
public interface EntriesCallback {
    void onEntries(CacheEntry[] entries);
}
