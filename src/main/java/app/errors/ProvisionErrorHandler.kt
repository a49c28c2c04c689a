package app.errors

import com.netflix.mediaclient.android.app.Status

/** Told how a DRM provisioning round ended: empty answer, a failure status, or ready. */
interface ProvisionErrorHandler {
    fun onEmpty()

    fun onResult(res: Status)

    fun onReady()
}
