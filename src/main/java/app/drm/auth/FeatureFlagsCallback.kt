package app.drm.auth

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** Hands the feature-flags blob read from the shared store (null when none) to [callback]. */
class FeatureFlagsCallback(
    private val callback: (NgpStoreApi.FeatureFlagsBlob?) -> Unit
) : NgpStoreApi.ReadCallback<NgpStoreApi.FeatureFlagsBlob?> {

    override fun isResponseValid(callResult: NgpStoreApi.FeatureFlagsBlob?): Boolean {
        return callResult?.flags != null
    }

    override fun onNgpStoreReadDone(result: NgpStoreApi.FeatureFlagsBlob?) {
        callback(result)
    }
}
