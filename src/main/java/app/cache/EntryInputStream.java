package app.cache;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Reads one stored cache entry. {@link DiskCache} writes an entry's bytes as they are, with no
 * header in front, so the header read here is empty unless one is given.
 */
final class EntryInputStream extends FilterInputStream {
    private final int headerLength;

    EntryInputStream(InputStream in, byte[] header) {
        super(in);
        this.headerLength = header == null ? 0 : header.length;
    }

    /** Bytes of the file taken by the entry's header rather than its data. */
    static int headerLength(EntryInputStream stream) {
        return stream.headerLength;
    }
}
