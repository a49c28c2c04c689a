/*
 * Serializes an NgpSsoStoreBlob to JSON with the store's Gson and names its entry through a string
 * table lookup. The constructor passes the blob to the base writer.
 */
package app.ngp2;

import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

import app.storage.AbstractNgpStore;
import app.storage.StoreBlobWriter;
import unnamed.StringTable4;

public final class SsoStoreWriter extends StoreBlobWriter {
    public SsoStoreWriter(AbstractNgpStore abstractNgpStore, NgpStoreApi.NgpSsoStoreBlob ngpSsoStoreBlob) {
        super(abstractNgpStore, ngpSsoStoreBlob);
    }

    @Override // app.storage.StoreBlobWriter
    public final String serialize(Object obj) {
        // Passing anything but an NgpSsoStoreBlob fails the cast with ClassCastException.
        return store.getGson().toJson((NgpStoreApi.NgpSsoStoreBlob) obj);
    }

    @Override // app.storage.StoreBlobWriter
    public final String getStoreKey() {
        return StringTable4.textAt(9351);
    }
}
