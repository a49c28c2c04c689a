/*
 * Writes a LogoutStoreBlob as JSON through the store's Gson. The blob passed to the constructor
 * goes to the base writer, and getStoreKey supplies the entry name.
 */
package app.ngp2;

import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

import app.storage.AbstractNgpStore;
import app.storage.StoreBlobWriter;
import unnamed.StringCatalogGamma;

public final class LogoutStoreWriter extends StoreBlobWriter {
    public LogoutStoreWriter(AbstractNgpStore abstractNgpStore, NgpStoreApi.LogoutStoreBlob logoutStoreBlob) {
        super(abstractNgpStore, logoutStoreBlob);
    }

    @Override // app.storage.StoreBlobWriter
    public final String serialize(Object obj) {
        // The cast rejects any other type with ClassCastException.
        return store.getGson().toJson((NgpStoreApi.LogoutStoreBlob) obj);
    }

    @Override // app.storage.StoreBlobWriter
    public final String getStoreKey() {
        return StringCatalogGamma.valueAt(5);
    }
}
