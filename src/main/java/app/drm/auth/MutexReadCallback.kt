package app.drm.auth

import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/** Hands the device id mutex read to [onRead]: true once a store holds the mutex entry. */
class MutexReadCallback(private val onRead: (Boolean) -> Unit) : NgpStoreApi.ReadCallback<Boolean?> {
    override fun isResponseValid(result: Boolean?): Boolean = result == true

    override fun onNgpStoreReadDone(result: Boolean?) = onRead(result == true)
}
