/*
 * Extends b_2 with b(), which returns a string decoded from StringTable7, and with a(), which
 * writes its argument to the log.
 */
package app.ngp2

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.storage.b_2
import app.storage.AbstractNgpStore
import unnamed.StringCatalogEpsilon
import unnamed.StringTable4
import unnamed.StringTable7

class LoggingStore(
    platformContext: AbstractNgpStore,
    config: NgpStoreApi.a_2
) : b_2(platformContext, config) {
    override fun b(): String {
        return StringTable7.decodeString(9358)
    }

    // Only logs the given value and always reports success.
    override fun a(s: String): Any {
        // The log message is a key resolved by StringCatalogEpsilon with s appended, written under
        // a tag decoded from StringTable4.
        Log.a(StringTable4.decodeTag(13734), StringCatalogEpsilon.resolveKey(13733) + s)
        return true
    }
}
