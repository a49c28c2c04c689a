package app.drm.auth

import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class DeviceIdPollLambda(private val owner: WidevineDeviceIdProvider) {
    // Polls the device id mutex until it can be read, retrying every 200 ms.
    suspend fun invoke(scope: CoroutineScope): Boolean {
        while (true) {
            val acquired = suspendCancellableCoroutine<Boolean> { continuation ->
                val store: NgpStoreApi = owner.storeApi
                store.readDeviceIdMutex(MutexReadCallback { result -> continuation.resume(result) })
            }
            if (acquired) {
                return true
            }
            delay(200L)
        }
    }
}
