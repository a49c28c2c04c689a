package achievements

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.strings.AchievementStatus2
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6

/**
 * A listener implementation that monitors user authentication status changes
 * and manages achievement system state accordingly. Handles user login/logout
 * events and profile changes to coordinate achievement synchronization.
 */
class AchievementUserStatusListener(
    private val manager: AchievementManager,
    private val agent: UserAgent,
) : UserStatusListener {
    /**
     * Event handler invoked when the logout process begins. Does nothing.
     */
    fun onLogoutStarted() {
    }

    /**
     * Event handler invoked when logout is completed.
     * Currently used for logging/debugging purposes.
     */
    override fun onLogout(logoutReason: UserAgent.LogoutReason) {
        Log.debug("nf_achievementUiAgent", _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(11985))
    }

    /**
     * Event handler invoked when user login is completed.
     * Initializes and then enables the achievement system.
     */
    override fun onLogin() {
        Log.debug(_u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`_ۡ۳ێ_ېۂ۴`(11986), "onLogin - initAfterProfileSelection userStatusListener")

        // Init and enable run in order inside one coroutine, so enable starts only after doInit
        // returns, and the login callback itself returns immediately.
        CoroutineScope(Dispatchers.IO).launch {
            manager.doInit(agent)
            manager.enable(agent)
        }
    }

    /**
     * Event handler invoked when profile selection is completed. Does nothing.
     */
    fun onProfileSelected(success: Boolean) {
    }

    /**
     * Event handler invoked when profile selection or change is completed.
     * Enables and syncs achievements when the manager is idle or ready.
     *
     * @param success Determines if the profile change was successful.
     */
    override fun onProfileChange(success: Boolean) {
        // A failed profile change leaves achievement state untouched.
        if (!success) return

        val tag = _u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`_ۡ۳ێ_ېۂ۴`(11986)
        Log.debug(tag, "onProfileChange userStatusListener ")

        // Only an idle or ready manager goes on to enable and sync
        when (manager.achievementState.status) {
            AchievementStatus2.DEFAULT -> {
            }

            AchievementStatus2.PRESENT -> {
            }

            else -> {
                val allIsReady = (manager.achievementState.status == AchievementStatus2.PRESENT)
                Log.debug(tag, u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`_ۡ۳ێ_ېۂ۴`(11987) + allIsReady)
                // Any status other than IDLE or READY logs and returns here, so no enable or sync
                // is started.
                return
            }
        }

        // Enable runs before sync in the same coroutine, so the sync for the current profile
        // starts only after enable returns.
        CoroutineScope(Dispatchers.IO).launch {
            manager.enable(agent)
            manager.syncAchievements(agent.currentProfileGuid, manager.repository, manager.cl)
        }
    }
}
