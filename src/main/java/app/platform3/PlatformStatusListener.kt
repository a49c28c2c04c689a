/*
 * Relays platform events for a NetflixAgent: statuses are only logged as errors, and a user-agent
 * event starts the agent's session if initialize has already created it.
 */
package app.platform3

import app.agent.StatusListener
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Nhận sự kiện của nền tảng và khởi động phiên khi UserAgent sẵn sàng.
 */
class PlatformStatusListener(private val agent: NetflixAgent) : StatusListener {

    companion object {
        val reconnectMessage: String = ConnectionStatus.PtI("")
        val statusPrefix: String = ConnectionStatus.PtI("")
        val logTag: String = ConnectionStatus.PtI("")
    }

    override fun onStatus(status: Status) {
        Log.errorMessage(logTag, statusPrefix + status)
    }

    /**
     * The safe call makes this a no-op while session is still null.
     */
    override fun onUserAgent(userAgent: UserAgent) {
        Log.debug(logTag, reconnectMessage)
        (agent.session)?.start()
    }
}
