/*
 * Adapts an SSO-token store read to SsoTokenBlobCallback, and counts a response as valid only when
 * its ssoToken is non-empty. When the read finishes, it logs the source label, the milliseconds
 * since loadStartTime and whether a blob arrived, then forwards the blob. The companion fills in
 * the two log format strings when the class is first loaded, before any listener can log.
 */
package app.drm.auth

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

internal class SsoTokenStoreListener(
    private val loadStartTime: Long,
    private val sourceLabel: String,
    private val callback: SsoTokenBlobCallback
) : NgpStoreApi.ReadCallback<NgpStoreApi.NgpSsoStoreBlob?> {

    override fun isResponseValid(callResult: NgpStoreApi.NgpSsoStoreBlob?): Boolean {
        return !StringUtils.isEmpty(callResult?.ssoToken)
    }

    override fun onNgpStoreReadDone(result: NgpStoreApi.NgpSsoStoreBlob?) {
        val elapsed = System.currentTimeMillis() - loadStartTime
        // Only report whether a blob arrived; the blob carries the SSO token
        Log.infoFormat(LOG_MESSAGE, LOG_INIT_STRINGS, sourceLabel, elapsed, result != null)
        callback.onSsoTokenBlob(result)
    }

    companion object {
        @JvmStatic
        fun emitLocalMessage(forceInit: Boolean) {
            // With forceInit true, both strings are assigned twice: once by the nested call and
            // again by the lines below.
            if (forceInit) {
                emitLocalMessage(false)
            }
            LOG_MESSAGE = StatusCallback.vTk("")
            LOG_INIT_STRINGS = StatusCallback.vTk("")
        }

        lateinit var LOG_INIT_STRINGS: String
        lateinit var LOG_MESSAGE: String

        init {
            emitLocalMessage(false)
        }
    }
}
