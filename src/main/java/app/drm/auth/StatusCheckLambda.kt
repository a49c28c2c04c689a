package app.drm.auth

import activity.StatusConstants
import com.netflix.mediaclient.android.app.Status
import kotlinx.coroutines.CoroutineScope

class StatusCheckLambda(private val owner: WidevineDeviceIdProvider) {
    suspend fun invoke(scope: CoroutineScope) {
        var status: Status = owner.runProvisioning()
        if (status == StatusConstants.statusX1) {
            status = owner.initSession()
        }
        if (status == StatusConstants.statusX1) {
            status = owner.provisionDrm()
        }
        owner.updateStatus(status)
    }
}
