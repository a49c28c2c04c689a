/*
 * Reads the SSO entry of an NGP store and converts its JSON text to an NgpSsoStoreBlob with the
 * store's Gson. The entry key comes from index 9351 of a string pool.
 */
package app.ngp2;

import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.StoreBlobReader;

import app.storage.AbstractNgpStore;
import unnamed.StringPoolTheta;

public final class SsoStoreReader extends StoreBlobReader {
    public SsoStoreReader(AbstractNgpStore abstractNgpStore, NgpStoreApi.ReadCallback readCallback) {
        super(abstractNgpStore, readCallback);
    }

    @Override // com.netflix.nfgsdk.internal.storage.StoreBlobReader
    public final Object parseBlob(String str) {
        // Gson returns null for null input and throws JsonSyntaxException on malformed JSON.
        return store.getGson().fromJson(str, NgpStoreApi.NgpSsoStoreBlob.class);
    }

    @Override // com.netflix.nfgsdk.internal.storage.StoreBlobReader
    public final String getStoreKey() {
        return StringPoolTheta.valueAt(9351);
    }
}
