/*
 * Parses the logout entry of an NGP store into a LogoutStoreBlob with the store's Gson. The entry
 * key is looked up from a string pool.
 */
package app.ngp2;

import com.netflix.nfgsdk.internal.storage.NgpStoreApi;
import com.netflix.nfgsdk.internal.storage.StoreBlobReader;

import app.storage.AbstractNgpStore;
import unnamed.StringPoolGamma;

public final class LogoutStoreReader extends StoreBlobReader {
    public LogoutStoreReader(AbstractNgpStore abstractNgpStore, NgpStoreApi.ReadCallback readCallback) {
        super(abstractNgpStore, readCallback);
    }

    @Override
    public final Object parseBlob(String str) {
        // A null input gives a null result, and malformed JSON throws JsonSyntaxException.
        return store.getGson().fromJson(str, NgpStoreApi.LogoutStoreBlob.class);
    }

    @Override
    public final String getStoreKey() {
        return StringPoolGamma.valueAt(5);
    }
}
