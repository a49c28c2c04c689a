/*
 * Reacts to user status callbacks for a PrideLioAgent, mostly by logging; only a successful
 * profile change does more.
 */
package app.pridelio

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import unnamed.StringCatalogZeta
import unnamed.StringPoolKappa
import unnamed.StringTable10

class SdkUserStatusListener(private val owner: PrideLioAgent, private val socialEnabled: Boolean) :
    UserStatusListener {
    override fun onProfileReady() {}
    override fun onLogin() {
        Log.debug(StringTable10.decodeName(12959), "onLogin - initAfterProfileSelection userStatusListener")
    }

    override fun onProfileChange(success: Boolean) {
        if (success) {
            Log.debug("PrideLioAgentImpl", StringCatalogZeta.decodeText(11036))
            // Releasing before nulling and rebuilding leaves a single live manager, and the
            // rebuild reuses the socialEnabled flag given at construction. A failed change keeps
            // the current manager.
            owner.gamesMenuButtonManager?.release()
            owner.gamesMenuButtonManager = null
            owner.initAfterProfileSelection(socialEnabled)
        }

    }

    override fun onProfileLoad(success: Boolean) {
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason) {
        Log.debug("PrideLioAgentImpl", StringPoolKappa.decodeName(11985))
    }
}
