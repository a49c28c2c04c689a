package app.cache;

/** An entry of the {@link DiskCache}; {@link FileEntry} is the one kind there is. */
public interface CacheEntry {
}
