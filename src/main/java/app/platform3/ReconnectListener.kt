/*
 * Ties the session to app visibility. Coming to the foreground resets failure state and, when the
 * profile is activated and the connection is neither connected nor connecting, re-arms the idle
 * timeout and connects. Going to the background closes the session unless the message listener is
 * still active.
 */
package app.platform3

import activity.ActivityHostHolder
import activity.ActivityListener2
import com.netflix.mediaclient.Log

/**
 * Kết nối lại phiên trong [onForeground] và đóng phiên trong [onBackground].
 */
class ReconnectListener(
    private val session: ReconnectingSocketListener
) : ActivityListener2 {

    companion object {
        val stopMessage: String = ConnectionStatus.PtI("")
        val restartMessage: String = ConnectionStatus.PtI("")
        val reconnectMessage: String = ConnectionStatus.PtI("")
        val scheduleMessage: String = ConnectionStatus.PtI("")
        val stopReason: String = ConnectionStatus.PtI("")
        val providerChangedMessage: String = ConnectionStatus.PtI("")
        val inactiveMessage: String = ConnectionStatus.PtI("")
        val reconnectReason: String = ConnectionStatus.PtI("")
        val alreadyConnectedMessage: String = ConnectionStatus.PtI("")
    }

    override fun onForeground(provider: ActivityHostHolder) {
        // The reset runs before the checks, so failCount is cleared and active is set even when no
        // connect follows.
        session.connectionState.reset()

        if (!session.userAgent.isCurrentProfileActivated()) {
            Log.debug(session.logTag, inactiveMessage)
            return
        }

        // isOnline counts CONNECTING as online, so a connect already in progress is not started a
        // second time.
        if (session.connectionState.isOnline()) {
            Log.debug(session.logTag, alreadyConnectedMessage)
            return
        }

        Log.debug(session.logTag, reconnectMessage)
        session.handler.removeCallbacks(session.timeoutRunnable)
        Log.debug(session.logTag, scheduleMessage)
        session.handler.postDelayed(session.timeoutRunnable, session.idleTimeoutMs)
        session.connect(reconnectReason, reconnecting = false)
    }

    override fun onBackground(provider: ActivityHostHolder) {
        Log.debug(session.logTag, providerChangedMessage)

        // An active message listener keeps the connection open in the background; only a warning
        // is logged.
        if (session.messageListener.isActive) {
            Log.warn(session.logTag, stopMessage)
        } else {
            Log.debug(session.logTag, restartMessage)
            session.closeWithDefault(stopReason)
        }
    }
}
