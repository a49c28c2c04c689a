/*
 * Reacts to network changes for one session. When a network appears, it marks the session started,
 * resets failure state and, for an activated profile, re-arms the idle timeout and connects. When
 * the network is lost, it clears the started flag and closes the session.
 */
package app.platform3

import android.net.ConnectivityManager
import android.net.Network
import com.netflix.mediaclient.Log

/**
 * Callback mạng: kết nối lại khi có mạng và đóng phiên khi mất mạng.
 */
class NetworkMonitor(
    private val session: ReconnectingSocketListener
) : ConnectivityManager.NetworkCallback() {

    companion object {
        val logTagConnect: String = ConnectionStatus.PtI("")
        val lostMessage: String = ConnectionStatus.PtI("")
        val reconnectReason: String = ConnectionStatus.PtI("")
        val lostReason: String = ConnectionStatus.PtI("")
        val scheduleMessage: String = ConnectionStatus.PtI("")
    }

    override fun onAvailable(network: Network) {
        // The started flag means repeated availability callbacks connect only once, until onLost
        // clears it.
        if (session.started) return

        session.started = true
        session.connectionState.reset()
        Log.warn(session.logTag, logTagConnect)

        if (session.userAgent.isCurrentProfileActivated()) {
            // Removing the pending timeout first keeps a single timeout runnable queued instead of
            // stacking one per reconnect.
            session.handler.removeCallbacks(session.timeoutRunnable)
            Log.debug(session.logTag, scheduleMessage)
            session.handler.postDelayed(session.timeoutRunnable, session.idleTimeoutMs)
            session.connect(reconnectReason, reconnecting = false)
        }
    }

    override fun onLost(network: Network) {
        Log.warn(session.logTag, lostMessage)
        session.started = false
        session.closeWithDefault(lostReason)
    }
}
