package com.netflix.mediaclient.ui.auth.welcome.kids

import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.welcome.WelcomeBillboardTrackingInfo

/** Logs what the player does on the kids welcome screen. */
interface KidsWelcomeLogger {
    fun onDialogShown(activity: NetflixActivity)

    fun onPrivacyClick()

    fun onNextButtonClick(activity: NetflixActivity)

    /** Whether the billboard image from the server loaded, with its tracking info. */
    fun onServerImageLoad(success: Boolean, trackingInfo: WelcomeBillboardTrackingInfo?)
}
