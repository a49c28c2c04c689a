/*
 * Serializes a FeatureFlagsBlob to JSON with the store's Gson. The name of its store entry comes
 * from a string table lookup at index 0.
 */
package app.ngp2;

import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

import app.storage.AbstractNgpStore;
import app.storage.StoreBlobWriter;
import unnamed.StringTable10;

public final class FeatureFlagsWriter extends StoreBlobWriter {
    public FeatureFlagsWriter(AbstractNgpStore abstractNgpStore, NgpStoreApi.FeatureFlagsBlob featureFlagsBlob) {
        super(abstractNgpStore, featureFlagsBlob);
    }

    @Override // app.storage.StoreBlobWriter
    public final String serialize(Object obj) {
        // Any object that is not a FeatureFlagsBlob fails the cast with ClassCastException.
        return store.getGson().toJson((NgpStoreApi.FeatureFlagsBlob) obj);
    }

    @Override // app.storage.StoreBlobWriter
    public final String getStoreKey() {
        return StringTable10.itemAt(0);
    }
}
