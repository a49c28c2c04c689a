package app.drm.auth

import app.agent.DebugLogger
import app.ngp2.StoreEndpoint
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.Result
import kotlin.coroutines.Continuation

class DeviceIdBlobCallback(
    private val startTimeMillis: Long,
    private val owner: WidevineDeviceIdProvider,
    private val continuation: Continuation<String?>,
) {

    fun onDeviceIdBlob(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        val elapsed = System.currentTimeMillis() - startTimeMillis
        Log.debug(logTag, owner.packageName + elapsedSeparator + elapsed + blobSeparator + blob)
        DebugLogger.deviceId = blob
        if (blob?.deviceIdToken != null) {
            Log.debug(logTag, owner.packageName + tokenLogMessage + blob.deviceIdToken)
            continuation.resumeWith(Result.success(blob.deviceIdToken))
        } else {
            Log.info(logTag, owner.packageName + noTokenMessage)
            StoreEndpoint.endpoint = packagePrefix + owner.context.packageName + packageSuffix
            continuation.resumeWith(Result.success(null))
        }
    }

    companion object {
        lateinit var noTokenMessage: String
        lateinit var packagePrefix: String
        lateinit var logTag: String
        lateinit var blobSeparator: String
        lateinit var elapsedSeparator: String
        lateinit var packageSuffix: String
        lateinit var tokenLogMessage: String

        @JvmStatic
        fun initStrings(reinit: Boolean) {
            if (reinit) {
                initStrings(false)
            }
            noTokenMessage = StatusCallback.decryptString("")
            packagePrefix = StatusCallback.decryptString("")
            logTag = StatusCallback.decryptString("")
            blobSeparator = StatusCallback.decryptString("")
            elapsedSeparator = StatusCallback.decryptString("")
            packageSuffix = StatusCallback.decryptString("")
            tokenLogMessage = StatusCallback.decryptString("")
        }

        init { initStrings(false) }
    }
}
