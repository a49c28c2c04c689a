package com.netflix.mediaclient.ui

import android.app.Activity

/**
 * Follows the SDK's own activities through their life: which one was stopped last while still
 * open (the player left it for the game or another app) and which ones were finished on purpose.
 * The access check reads [getLastStoppedNetflixActivity] to tell an abandoned sign-in or profile
 * screen from a finished one.
 */
class NetflixActivityStateManager private constructor() {

    /** The SDK activities, as they report themselves through NetflixActivity.getNetflixActivityName(). */
    enum class NetflixActivityName {
        Unknown,
        SdkAuthActivity,
        ProfilesGateActivity,
        IdentityActivity,
        SdkErrorActivity,
        AchievementsActivity,
        ExternalLinkActivity,
        SocialWebViewActivity,
        InGameSocialActivity,
        FriendsListActivity,
        FindFriendsActivity,
        CalreVelActivity,
        OnlineVisibilityActivity,
        MenuActivity,
        GdpActivity,
    }

    @Volatile
    private var lastStoppedNetflixActivity: NetflixActivityName? = null

    /** The SDK activity that was stopped last without being finished, or null. */
    fun getLastStoppedNetflixActivity(): NetflixActivityName? = lastStoppedNetflixActivity

    /** Any activity of the app started; an SDK activity coming back clears the stopped mark. */
    fun onAnyActivityStart(activity: Activity) {
        if (activity is NetflixActivity) {
            lastStoppedNetflixActivity = null
        }
    }

    private fun onStart(activity: NetflixActivity) {
        lastStoppedNetflixActivity = null
    }

    private fun onStop(activity: NetflixActivity) {
        // A finishing activity is not left behind, so it is not remembered as stopped.
        if (!activity.isFinishing) {
            lastStoppedNetflixActivity = activity.getNetflixActivityName()
        }
    }

    private fun onExplicitFinish(name: NetflixActivityName) {
        if (lastStoppedNetflixActivity == name) {
            lastStoppedNetflixActivity = null
        }
    }

    companion object {
        @JvmField
        val INSTANCE = NetflixActivityStateManager()

        @JvmStatic
        fun onNetflixActivityCreate(activity: NetflixActivity) {
            // Nothing is remembered at creation: only a stopped SDK activity is.
        }

        @JvmStatic
        fun onNetflixActivityStart(activity: NetflixActivity) = INSTANCE.onStart(activity)

        @JvmStatic
        fun onNetflixActivityStop(activity: NetflixActivity) = INSTANCE.onStop(activity)

        @JvmStatic
        fun onNetflixActivityExplicitFinish(name: NetflixActivityName) = INSTANCE.onExplicitFinish(name)
    }
}
