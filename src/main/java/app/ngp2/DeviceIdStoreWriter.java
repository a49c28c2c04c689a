/*
 * Writes an NgpDeviceIdStoreBlob to an NGP store as JSON. It uses the store's Gson and takes the
 * entry key from a string catalog. The constructor hands the blob to the base writer.
 */
package app.ngp2;

import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

import app.storage.AbstractNgpStore;
import app.storage.StoreBlobWriter;
import unnamed.StringCatalogIota;

public final class DeviceIdStoreWriter extends StoreBlobWriter {
    public DeviceIdStoreWriter(AbstractNgpStore abstractNgpStore, NgpStoreApi.NgpDeviceIdStoreBlob ngpDeviceIdStoreBlob) {
        super(abstractNgpStore, ngpDeviceIdStoreBlob);
    }

    @Override // app.storage.StoreBlobWriter
    public final String serialize(Object obj) {
        // The cast throws ClassCastException if anything other than an NgpDeviceIdStoreBlob is
        // passed.
        return store.getGson().toJson((NgpStoreApi.NgpDeviceIdStoreBlob) obj);
    }

    @Override // app.storage.StoreBlobWriter
    public final String getStoreKey() {
        return StringCatalogIota.entryAt(9350);
    }
}
