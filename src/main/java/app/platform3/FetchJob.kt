package app.platform3

import com.netflix.mediaclient.Log
import kotlin.coroutines.cancellation.CancellationException

/**
 * Coroutine body that fetches a session key and opens the socket. On failure it
 * marks the connection as failed and schedules a reconnect if the backoff policy allows one;
 * a cancelled coroutine is passed on, not counted as a failure.
 */
internal class FetchJob(private val manager: ReconnectingSocketListener, private val immediate: Boolean) {
    suspend fun execute() {
        try {
            val sessionKey = manager.fetchSessionKey() ?: return
            val payload = manager.buildJsonPayload(sessionKey)
            manager.openSocket(immediate, payload)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.errorMessage(manager.logTag, failureLogPrefix + e)
            manager.connectionState.status = ConnectionStatus.FAILED
            if (!manager.backoffPolicy.isWithinTimeout()) {
                Log.errorMessage(manager.logTag, noHandlerMessage)
                return
            }
            val delaySec = manager.backoffPolicy.nextDelay()
            val logMsg = logPrefix + manager.maxRetries + logMiddle + delaySec + logSuffix
            Log.debug(manager.logTag, logMsg)
            manager.scheduleReconnect(delaySec)
        }
    }

    companion object {
        private lateinit var illegalStateMessage: String
        private lateinit var noHandlerMessage: String
        private lateinit var logPrefix: String
        private lateinit var logMiddle: String
        private lateinit var failureLogPrefix: String
        private lateinit var logSuffix: String
        init { initStrings(false) }
        fun initStrings(anti: Boolean) { if(anti) initStrings(false); illegalStateMessage = ConnectionStatus.decodeString(""); noHandlerMessage = ConnectionStatus.decodeString(""); logPrefix = ConnectionStatus.decodeString(""); logMiddle = ConnectionStatus.decodeString(""); failureLogPrefix = ConnectionStatus.decodeString(""); logSuffix = ConnectionStatus.decodeString("") }
    }
}
