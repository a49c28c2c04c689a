/*
 * Carries out the gate logging against the hosting activity. Starting opens a render navigation
 * session, and only when the host is a NetflixActivity. Ending passes the reason to
 * endRenderNavigation for any FragmentActivity. Each birth-year submission becomes one debug line.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.fragment.app.FragmentActivity
import app.navigation.level.endRenderNavigation
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/** Logs the gate as a render session of the activity that hosts it; submissions go to the debug log. */
class PlayerGateClImpl : PlayerGateCl {
    /**
     * appView and location are not used here. A host that is not a NetflixActivity opens no
     * session.
     */
    override fun startNavigationLevel(activity: FragmentActivity, appView: AppView?, location: PlayerGateLocation?) {
        (activity as? NetflixActivity)?.startRenderNavigationLevelSession()
    }

    /**
     * appView and dismissed are not used here. Only the reason reaches endRenderNavigation.
     */
    override fun endNavigationLevel(
        activity: FragmentActivity,
        appView: AppView?,
        reason: RenderCompletionReason,
        dismissed: Boolean,
    ) {
        activity.endRenderNavigation(reason)
    }

    /**
     * Success, location and attempt count are written into a debug log line and sent nowhere else.
     */
    override fun logSubmitBirthdate(isSuccess: Boolean, location: PlayerGateLocation?, attemptCount: Int) {
        Log.debug(PlayerGateDialog.decodeString(""), "submitBirthdate success=$isSuccess location=$location attempts=$attemptCount")
    }
}
