/*
 * Adapts a device-ID store read to DeviceIdBlobCallback. A read counts as valid only when the blob
 * has a non-empty deviceIdToken, and the finished result is forwarded unchanged, even when it is
 * null.
 */
package app.drm.auth

import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

internal class DeviceIdStoreListener(
    private val callback: DeviceIdBlobCallback
) : NgpStoreApi.ReadCallback<NgpStoreApi.NgpDeviceIdStoreBlob?> {

    override fun isResponseValid(callResult: NgpStoreApi.NgpDeviceIdStoreBlob?): Boolean {
        return !StringUtils.isEmpty(callResult?.deviceIdToken)
    }

    override fun onNgpStoreReadDone(result: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        callback.onDeviceIdBlob(result)
    }
}
