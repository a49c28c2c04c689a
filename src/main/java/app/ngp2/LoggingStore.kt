package app.ngp2

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.StoreBlobReader
import app.storage.AbstractNgpStore
import unnamed.StringCatalogEpsilon
import unnamed.StringTable4
import unnamed.StringTable7

/**
 * Adds no state; both arguments pass straight to StoreBlobReader.
 */
class LoggingStore(
    platformContext: AbstractNgpStore,
    config: NgpStoreApi.ReadCallback<*>
) : StoreBlobReader(platformContext, config) {
    override fun getStoreKey(): String {
        return StringTable7.decodeString(9358)
    }

    // Only logs the given value and always reports success.
    override fun parseBlob(s: String): Any {
        // Input follows the resolved prefix with no separator, so an empty string logs only the
        // prefix.
        Log.a(StringTable4.decodeTag(13734), StringCatalogEpsilon.resolveKey(13733) + s)
        return true
    }
}
