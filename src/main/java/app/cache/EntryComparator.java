package app.cache;

import java.util.Comparator;

/** Orders cache entries oldest first, the order in which {@link DiskCache} evicts them. */
final class EntryComparator implements Comparator<CacheEntry> {
    final DiskCache cache;

    EntryComparator(DiskCache cache) {
        this.cache = cache;
    }

    @Override
    public int compare(CacheEntry first, CacheEntry second) {
        return Long.compare(((FileEntry) first).lastModified, ((FileEntry) second).lastModified);
    }
}
