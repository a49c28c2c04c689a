package app.stats

import app.agent.StatusListener
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogTheta
import unnamed.StringTable4

/**
 * Stores the user agent once it is available and registers a [UserStatusObserver] on it.
 */
class UserSessionObserver(
    private val service: StatsManager,
) : StatusListener {
    override fun onStatus(status: Status) {
        // Status updates are only logged.
        Log.errorMessage(StringCatalogTheta.unmask(7088), StringCatalogEpsilon.decrypt(141) + status)
    }

    /**
     * The agent is stored before the listener is registered, because the listener's handlers read
     * service.userAgent.
     */
    override fun onUserAgent(agent: UserAgent) {
        service.userAgent = agent
        Log.debug("nf_stats", StringTable4.unmask(145))
        val localStatusListener = UserStatusObserver(service)
        // The listener is kept on the service as well as registered on the agent.
        service.userStatusListener = localStatusListener
        service.userAgent!!.addListener(localStatusListener)
    }
}
