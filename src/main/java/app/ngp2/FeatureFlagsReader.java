/*
 * Reads the feature-flags entry of an NGP store and turns its JSON text into a FeatureFlagsBlob
 * with the store's Gson. The base reader is given the callback that receives results.
 */
package app.ngp2;

import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.StoreBlobReader;

import app.storage.AbstractNgpStore;
import unnamed.StringCatalogZeta;

public final class FeatureFlagsReader extends StoreBlobReader {
    public FeatureFlagsReader(AbstractNgpStore abstractNgpStore, NgpStoreApi.ReadCallback readCallback) {
        super(abstractNgpStore, readCallback);
    }

    @Override // com.netflix.nfgsdk.internal.storage.StoreBlobReader
    public final Object parseBlob(String str) {
        // Malformed JSON makes Gson throw JsonSyntaxException rather than return a partial blob.
        return store.getGson().fromJson(str, NgpStoreApi.FeatureFlagsBlob.class);
    }

    @Override // com.netflix.nfgsdk.internal.storage.StoreBlobReader
    public final String getStoreKey() {
        return StringCatalogZeta.valueAt(0);
    }
}
