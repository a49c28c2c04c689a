package app.stats

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.launch
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogLambda
import unnamed.StringTable1
import unnamed.StringTable12
import unnamed.StringTable3
import unnamed.StringTable7

/**
 * Reports user status changes to [StatsManager].
 */
class UserStatusObserver(
    private val service: StatsManager,
) : UserStatusListener {
    override fun onLogin() {
    }

    override fun onProfileChange(success: Boolean) {
        Log.debug(StringTable1.unmask(7088), StringCatalogEpsilon.decode(7126) + success)
        // A failed switch reports nothing; only a completed switch reports -4.
        if (success) {
            service.reportStatus(-4)
        }
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason) {
        Log.debug("nf_stats", StringTable7.resolve(7125))
        // Logout reports -3 whatever the reason.
        service.reportStatus(-3)
    }

    override fun onProfileReady() {
        val message = StringTable3.fetch(7128)
        val tag = StringTable12.decode(7088)
        Log.debug(tag, message)
        Log.debug(tag, StringCatalogLambda.fetch(7129))
        // Without an agent or profile list nothing is cleaned. Duplicate GUIDs collapse in the
        // set, and cleanStats runs on the service scope, not the calling thread.
        service.userAgent?.allProfiles?.let { profiles ->
            val activeProfiles = profiles.map { it.profileGuid }.toSet()
            service.scope.launch { service.cleanStats(activeProfiles) }
        }
    }

    override fun onProfileLoad(success: Boolean) {
    }
}
