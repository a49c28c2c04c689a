/*
 * Keeps one OkHttp WebSocket open to a service endpoint, answers the server's challenge on it, and
 * reopens it after closes and failures. fetchSessionKey and buildJsonPayload produce a signed
 * challenge answer as JSON; connect rate-limits attempts and, when not online, starts a FetchJob
 * on an IO coroutine; openSocket opens the socket with a first message that onOpen sends. The
 * OkHttp callbacks share socket and connectionState. Callbacks for a socket that is not the
 * current one are ignored, except that onClosed also acts when no socket is held. disconnect
 * clears the socket and records whether the session should survive, and onClosed reconnects only
 * when it should. start must run once to register the observers, and a handler-driven timer pings
 * after five minutes of silence and drops the connection if nothing arrives within five more
 * seconds.
 */
package app.platform3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.TrafficStats
import android.os.Handler
import android.os.SystemClock
import activity.ActivityTracker
import activity.StatusConstants
import app.drm.auth.ServiceUrlProvider
import app.gamesession.GamePlayerSession
import app.graphql.status.GraphQLErrorFetcher
import app.logging.CrashReporter
import app.msl.AccountService
import app.msl.MslAgent
import app.net.BackoffTimer
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.Base64Encoder
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.PlayerSyncTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject
import social.SdkEchoManager

/**
 * OkHttp delivers the listener callbacks on its own threads while the timers run on handler;
 * connect, disconnect, onClosing and onOpen are synchronized on this instance. messageListener
 * receives forwarded text, the close notice from disconnect, and the state once the server
 * confirms the connection.
 */
class ReconnectingSocketListener(val context: Context, @JvmField val handler: Handler, val clientId: String,
                                 val userAgent: UserAgent, val configStore: AccountService,
                                 val listenerRegistry: ActivityTracker, val messageListener: ListenerList)
    : WebSocketListener() {
    /**
     * WebSocket close code 1000 means normal closure; disconnect passes it with every close it
     * sends.
     */
    val closeCode = 1000;
    /**
     * These copy companion constants, which the companion's init block has already filled by the
     * time any instance property is set. pongMessage and pingMessage are compared with trimmed
     * incoming text in onMessage; the header names and values go into the request built in
     * openSocket.
     */
    val pongMessage = pongMessageText
    val pingMessage = pingMessageText
    val headerNameFirst = headerNameFirstValue
    val headerNameSecond = headerNameSecondary
    val headerValueFirst = headerValueFirstText
    val headerNameThird = headerNameFourth
    val headerValueThird = versionHeaderValue

    /**
     * socket is the only socket whose callbacks are acted on; disconnect nulls it and openSocket
     * refuses to run while it is set. pendingMessage is the first frame sent in onOpen, and
     * sendPing also requires it to be non-null.
     */
    var socket: WebSocket? = null
    var pendingReconnect: Runnable? = null
    var pendingMessage: String? = null
    var started: Boolean = false

    /**
     * Bounds the immediate retries in onFailure: failures 1 to 3 reconnect at once, and the fourth
     * and later ones go through backoffPolicy.
     */
    val maxRetries = 4
    /**
     * The heartbeat interval is 5 × 1000 = 5000 ms, the wait after a ping before the connection is
     * dropped. The idle timeout is 1000 × 60 × 5 = 300000 ms, the silence allowed before a ping is
     * sent.
     */
    val heartbeatIntervalMs = 1000L * 5
    @JvmField
    val idleTimeoutMs = 1000L * 60 * 5
    /**
     * Passed to BackoffTimer in this order by createBackoffPolicy: a 1000 ms base, jitter 0.5,
     * multiplier 2.0, a 60000 ms delay limit and a cap of 15 × 60000 = 900000 ms.
     */
    val backoffBaseMs = 1000
    val backoffJitter = 0.5
    val backoffMultiplier = 2.0
    val backoffMaxDelayMs = 60000
    val backoffCapMs = 15 * backoffMaxDelayMs


    /**
     * failureTracker holds the rate-limit window used by connect and is built with one minute in
     * milliseconds (60000). heartbeatState counts the ping and pong texts received.
     */
    val failureTracker = PlayerSyncTask(TimeUnit.MINUTES.toMillis(1))
    val heartbeatState = ConnectionCounts()
    @JvmField
    val logTag = logTagName
    /**
     * Shared by all callbacks. It holds status, startTime, retryCount and failCount. connected
     * holds the reconnecting flag that onClosed hands back to connect. active records whether a
     * close should lead to a reconnect.
     */
    @JvmField
    val connectionState = ConnectionState()
    /**
     * networkMonitor and lifecycleObserver are registered by start; startedFlag makes start run
     * its body only once.
     */
    val networkMonitor = UserSessionListener()
    val startedFlag = AtomicBoolean(false)
    val backoffPolicy = createBackoffPolicy()

    private fun createBackoffPolicy() =
        BackoffTimer(
            backoffBaseMs,
            backoffJitter,
            backoffMultiplier,
            backoffMaxDelayMs,
            backoffCapMs,
        )

    /**
     * heartbeatRunnable runs scheduleWatchdog, which drops the connection, and timeoutRunnable
     * runs sendPing. onMessage posts timeoutRunnable, sendPing posts heartbeatRunnable, and any
     * text message cancels both.
     */
    private val heartbeatRunnable = Runnable { this.scheduleWatchdog() }
    @JvmField
    val timeoutRunnable = Runnable { this.sendPing() }

    private val lifecycleObserver = ReconnectListener(this)

    /**
     * Builds the answer to a server challenge and returns it as (id, base64 signature). The
     * current session is encoded and sent through GraphQLErrorFetcher, whose reply must carry OK
     * status, an id and a base64 challenge; mslClient then signs the challenge. configStore must
     * be an MslAgent or the cast throws ClassCastException, and each rejected reply throws
     * RuntimeException after a debug log.
     */
    suspend fun fetchSessionKey(): Pair<String, String> {
        val store = configStore as MslAgent
        Log.debug(logTag, startConnectLog)
        var encryptedSession: String?
        try {
            // the session's master token, encoded by the session's own encoder and sent base64
            val client = store.mslClient
            encryptedSession = Base64Encoder.encode(client.mslStore.currentSession().toBytes(client.cache, client.userIdentity))
        } catch (e: Exception) {
            // The failure is reported as ENCRYPT_FAILED with the game session id. encryptedSession
            // is then null, and the `!!` on it below throws, so the call still ends in an
            // exception.
            Log.errorFormat(errorTag, encryptErrorMessage, e)
            store.reportError(
                StatusConstants.ENCRYPT_FAILED,
                (store.esnProviderLazy.value as GamePlayerSession).getSessionId(),
                e
            )
            encryptedSession = null
        }
        val errorInfo = GraphQLErrorFetcher(
            userAgent.graphQLRepository,
            encryptedSession!!
        ).fetchErrorInfo()
        if (errorInfo.statusCode() != StatusCode.OK) {
            val msg = statusPrefix + errorInfo.statusCode()
            Log.debug(logTag, msg)
            throw RuntimeException(msg)
        } else if (errorInfo.id() == null) {
            val msg = missingPayloadError
            Log.debug(logTag, msg)
            throw RuntimeException(msg)
        } else if (errorInfo.challenge() == null) {
            val msg = missingBodyError
            Log.debug(logTag, msg)
            throw RuntimeException(msg)
        }
        var decodedBytes: ByteArray? = null
        // The challenge arrives base64-encoded; it is decoded to raw bytes for signing, and the
        // signature is re-encoded for the reply.
        val challengeBytes = Base64Encoder.decode(errorInfo.challenge()!!)
        try {
            decodedBytes =
                store.mslClient.signMessage(challengeBytes)
        } catch (e: Exception) {
            Log.errorFormat(errorTag, encryptFailPrefix + challengeBytes, e)
            // Signing failures are reported as SIGN_FAILED; decodedBytes stays null and the `!!`
            // below throws.
            store.reportError(
                StatusConstants.SIGN_FAILED,
                (store.esnProviderLazy.value as GamePlayerSession).getSessionId(),
                e
            )
        }
        val encodedResult: String = Base64Encoder.encode(decodedBytes!!)
        Log.debug(
            logTag,
            resultLogPrefix + errorInfo.id() + bodySeparator + errorInfo.challenge() + resultSuffix + encodedResult
        )
        // The first element is the reply id and the second is the signature; buildJsonPayload
        // places them under idKey and payloadKey.
        return Pair(errorInfo.id()!!, encodedResult)
    }

    /**
     * Wraps the (id, signature) pair from fetchSessionKey in JSON, together with this sender's id,
     * the platform and version values, and a random nonce. onMessage later checks the same
     * platform and device keys on incoming messages.
     */
    fun buildJsonPayload(pair: Pair<String, String>): String {
        val jsonPayload = JSONObject()
        jsonPayload.putOpt(platformKey, SdkEchoManager.instance.getSenderId())
        jsonPayload.putOpt(deviceKey, platformValue)
        jsonPayload.putOpt(versionKey, versionValue)
        // nextInt's upper bound is exclusive, so the nonce lies in 20001..2147483646.
        jsonPayload.putOpt(nonceKey, Random.nextInt(20_001, Integer.MAX_VALUE))
        jsonPayload.putOpt(idKey, pair.first)
        jsonPayload.putOpt(payloadKey, pair.second)
        return jsonPayload.toString()
    }

    /**
     * Runs when no message arrived within heartbeatIntervalMs after a ping. The connection is
     * dropped with preserveSession true, so the resulting onClosed reconnects, and the five-minute
     * ping timer is armed again.
     */
    private fun scheduleWatchdog() {
        Log.debug(logTag, heartbeatSendLog)
        disconnect(heartbeatTimeoutReason, true, false)
        Log.debug(logTag, heartbeatLog)
        handler.postDelayed(timeoutRunnable, idleTimeoutMs)
    }

    /**
     * Run by the runnable from scheduleReconnect. It connects only when connectionState is not
     * online, so a connection made in the meantime is left alone.
     */
    private fun reconnectAfterDelay(delayMs: Long) {
        if (!connectionState.isOnline()) {
            connect(delayReconnectPrefix + delayMs + delayReconnectSuffix, false)
        }
    }

    // Bit 1 drops the reason, bit 2 keeps the session for a later reconnect
    fun closeWithDefault(msg: String?, flags: Int = 0) {
        // Example: flags 4 or 2 = 6 keeps msg (6 and 1 = 0) and preserves the session (6 and 2 =
        // 2); the 4 bit is not read here.
        disconnect(if (flags and 1 != 0) null else msg, flags and 2 != 0, false)
    }

    /**
     * Opens the socket asynchronously: OkHttp calls back this listener, and onOpen sends
     * firstMessage. Each call builds a new OkHttpClient with a SessionCookieJar over userAgent.
     */
    fun openSocket(reconnecting: Boolean, firstMessage: String?) {
        // This default also stays in place for any environment ordinal above 3.
        var connectUrl = endpointUrl
        val mode = ServiceUrlProvider.resolveEnvironment(context)
        // Endpoint chosen by the position of the configured environment
        when (mode.ordinal) {
            0 -> connectUrl = endpointUrl
            1 -> connectUrl = stagingUrl
            2 -> connectUrl = productionUrl
            3 -> connectUrl = prodUrl
        }
        val client = OkHttpClient().newBuilder()
            .cookieJar(SessionCookieJar(userAgent))
            .build()
        Log.debug(logTag, endpointLogPrefix + connectUrl + urlSuffix + headerValueFirst)
        val request = Request.Builder().url(connectUrl)
            .addHeader(headerNameFirst, headerValueFirst)
            .addHeader(headerNameSecond, clientId)
            .addHeader(headerNameThird, headerValueThird)
            .build()
        // connected is set before the already-open check, so a refused call still changes it.
        connectionState.connected = reconnecting
        for (header in request.headers) {
            Log.debug(logTag, headerLogPrefix + header.first + headerValueSeparator + header.second)
        }
        // Tags this thread's socket traffic with tag 0 for TrafficStats before OkHttp opens the
        // connection.
        TrafficStats.setThreadStatsTag(0)
        // Only one socket may exist at a time: disconnect must have nulled socket first, or
        // IllegalStateException is thrown.
        if (socket != null) {
            throw IllegalStateException(alreadyOpenError)
        }
        socket = client.newWebSocket(request, this)
        // Stored after newWebSocket returns; onOpen reads it, and it stays set until disconnect
        // clears it.
        pendingMessage = firstMessage
    }

    /**
     * Registers the lifecycle, session and network observers once; later calls do nothing. It does
     * not open a connection itself.
     */
    fun start() {
        if (!startedFlag.get()) {
            startedFlag.set(true)
            Log.debug(logTag, startLog)
            listenerRegistry.addListener(lifecycleObserver)
            UserSessionListener.logger.setSession(this)
            userAgent.addListener(networkMonitor)
            Log.debug(logTag, networkCallbackLog)
            // A failed network-callback registration is logged and sent as an ErrorOccurred
            // network event. startedFlag stays true, so start does not try again.
            try {
                (context.getSystemService(connectivityServiceName) as ConnectivityManager)
                    .registerNetworkCallback(
                        NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .build(), NetworkMonitor(this)
                    )
            } catch (e: Throwable) {
                    Log.errorFormatWithThrowable(
                        logTag,
                        e,
                        registrationErrorTag
                    )
                Logger.INSTANCE.logEvent(
                        ErrorOccurred(
                            null,
                            ErrorType.network,
                            ErrorDetails(
                                registrationErrorTag,
                                registrationErrorTag,
                                null,
                                Log.getStackTrace(e),
                                null
                            ),
                            NetflixPlatformProvider.getGamePlaySessionId()
                        )
                    )

            }
        }
    }

    /**
     * Entry point for every connection attempt. Example: the first call sets windowStart and
     * leaves count at 1, and the 11th call within 60 s sees count 11 and returns. A call after the
     * window proceeds and sets count to 0, so the next call opens a new window.
     */
    @Synchronized
    fun connect(reason: String, reconnecting: Boolean) {
        Log.debug(logTag, sendLogPrefix + reason)
        // At most 10 connection attempts per tracking window
        if (failureTracker.count++ == 0) {
            failureTracker.windowStart = System.currentTimeMillis()
        }
        if (failureTracker.count > 10 && System.currentTimeMillis() - failureTracker.windowStart <= failureTracker.windowMs) {
            Log.errorFormat(
                rateLimitTag,
                rateLimitWarn,
                failureTracker.count,
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - failureTracker.windowStart)
            )
            Log.info(logTag, rateLimitedLog)
            return
        }
        if (System.currentTimeMillis() - failureTracker.windowStart > failureTracker.windowMs) {
            Log.info(rateLimitTag, resetCounterLog)
            failureTracker.count = 0
        }
        // While online, only a log is written. Otherwise the status becomes CONNECTING and a
        // FetchJob runs on an IO coroutine with the reconnecting flag, outside this lock.
        if (connectionState.isOnline()) {
            Log.debug(logTag, connectingLog)
        } else {
            connectionState.status = ConnectionStatus.CONNECTING
            CoroutineScope(Dispatchers.IO).launch {
                FetchJob(this@ReconnectingSocketListener, reconnecting).execute()
            }
        }
    }


    /**
     * Tears down the current socket and sets status DISCONNECTED and startTime 0. connected takes
     * fromLeftRoom and active takes preserveSession, which onClosed reads to decide on a
     * reconnect. socket is nulled before OkHttp reports the close, so the later onClosed passes
     * its socket check while no new socket exists, and the matching onClosing is logged as
     * unknown. messageListener.onClose runs on every call, even with no socket open.
     */
    @Synchronized
    fun disconnect(
        reason: String?,
        preserveSession: Boolean,
        fromLeftRoom: Boolean
    ) {
        Log.debug(logTag, disconnectLog + reason)
        connectionState.status = ConnectionStatus.DISCONNECTED
        connectionState.startTime = 0L
        connectionState.connected = fromLeftRoom
        connectionState.active = preserveSession
        this.socket?.close(this.closeCode, reason)
        this.socket = null
        this.pendingMessage = null
        this.messageListener.onClose()
    }

    /**
     * Delays of 0 or less are ignored. Only one delayed reconnect is pending at a time, because
     * the previous runnable is removed before the new one is posted.
     */
    fun scheduleReconnect(delayMs: Long) {
        if (delayMs <= 0L) {
            return
        }
        pendingReconnect?.let(handler::removeCallbacks)
        val runnable = Runnable { reconnectAfterDelay(delayMs) }
        pendingReconnect = runnable
        handler.postDelayed(runnable, delayMs)
    }

    /**
     * Posts the watchdog first, so it runs after heartbeatIntervalMs even when no ping could be
     * sent. A ping goes out only when a socket exists and pendingMessage is set.
     */
    private fun sendPing() {
        handler.postDelayed(this.heartbeatRunnable, heartbeatIntervalMs)
        if (socket == null || pendingMessage == null) {
            Log.errorMessage(logTag, noSocketLog)
            return
        }
        this.socket?.send(pingMessage)
    }

    /**
     * Acts when the closed socket is the current one or when no socket is held, the usual case
     * after disconnect. It increments retryCount and, only when active is true, records
     * lastTimestamp and reconnects with the stored connected flag.
     */
    override fun onClosed(socket: WebSocket, code: Int, reason: String) {
        val current = this.socket
        if (current != null && current != socket) {
            Log.warn(logTag, unexpectedSocketLog)
            return
        }
        Log.debug(logTag, closedCodePrefix + code + closeSeparator + reason)
        connectionState.status = ConnectionStatus.CLOSED
        connectionState.retryCount = 1 + connectionState.retryCount
        if (!connectionState.active) {
            Log.errorMessage(logTag, noReconnectLog)
        } else {
            connectionState.lastTimestamp = SystemClock.elapsedRealtime()
            Log.debug(logTag, reconnectLog)
            connect(reconnectTag, connectionState.connected)
        }
    }

    /**
     * A close starting while status is CLOSED or DISCONNECTED was begun here and is only logged.
     * Any other status means the peer began it, so the socket is closed with flags 6, which keeps
     * the reason and sets active so that onClosed reconnects.
     */
    @Synchronized
    override fun onClosing(socket: WebSocket, code: Int, reason: String) {
        if (this.socket != socket) {
            Log.warn(logTag, unknownClosingLog + code + closeSeparator + reason)
        } else {
            Log.debug(logTag, closingLog + code + closeSeparator + reason)
            when (connectionState.status) {
                ConnectionStatus.CLOSED -> {
                    Log.debug(logTag, closeRetryLog)
                }

                ConnectionStatus.DISCONNECTED -> {
                    Log.debug(logTag, closingRetryLog)
                }

                else -> {
                    closeWithDefault(
                        unexpectedCloseReason,
                        4 or 2
                    )
                }
            }
        }
    }

    /**
     * Marks the connection FAILED, drops the socket with flags 6, then decides how to retry.
     * Without network it only logs. Otherwise failCount rises; a 401 is reported to CrashReporter
     * and retried at once. Any other failure retries at once while failCount is below maxRetries,
     * and after that through backoff.
     */
    override fun onFailure(socket: WebSocket, e: Throwable, response: Response?) {
        if (this.socket != socket) {
            Log.warn(logTag, unexpectedFailureLog)
        } else {
            connectionState.status = ConnectionStatus.FAILED
            if (response != null) {
                Log.debugThrowable(
                    this.logTag,
                    failureCodePrefix + response.code + codeMessageSeparator + response.message,
                    e
                )
            } else {
                Log.errorFormatWithThrowable(
                    logTag,
                    e,
                    failureFallbackMessage
                )
            }
            closeWithDefault(
                failureReasonText,
                4 or 2
            )
            if (!ConnectivityUtils.isNetworkAvailable(context)) {
                Log.debug(logTag, noNetworkMessage)
            } else {
                connectionState.failCount = connectionState.failCount + 1
                // response?.code is null when there is no response, and null differs from 401, so
                // such failures take the non-auth path.
                if (response?.code != 401) {
                    Log.warn(logTag, failureLog)
                    // Example: at failCount 1, 2 and 3 the connection is retried immediately, and
                    // at 4 and above the backoff path runs. failCount returns to 0 only when the
                    // pong text arrives in onMessage.
                    if (connectionState.failCount < maxRetries) {
                        val retryMsg =
                            retryPrefix + connectionState.failCount + retryLimitSeparator + maxRetries + ')'
                        connect(retryMsg, false)
                    } else {
                        if (!ConnectivityUtils.isNetworkAvailable(context)) {
                            Log.debug(logTag, noNetworkRetryLog)
                            return
                        }
                        // When backoffPolicy.isWithinTimeout() is false, no further retry is
                        // scheduled here. Otherwise nextDelay is posted through scheduleReconnect,
                        // and onOpen resets the policy after a successful open.
                        if (!backoffPolicy.isWithinTimeout()) {
                            Log.errorMessage(logTag, backoffExhaustedLog)
                            return
                        }
                        val delayMs = backoffPolicy.nextDelay()
                        Log.debug(
                            logTag,
                            retryLogPrefix + maxRetries + delaySuffix + delayMs + retryScheduleSuffix
                        )
                        scheduleReconnect(delayMs)
                    }
                } else {
                    Log.debug(logTag, authFailMessage)
                    Log.errorFormat(authFailTag, authErrorMessage, authFailMessage)
                    CrashReporter.reportException(Throwable(authFailMessage))
                    connect(authRetryReason, false)
                }
            }
        }
    }

    /**
     * Any text from the current socket restarts the idle timer: both runnables are cancelled and
     * sendPing is posted again after idleTimeoutMs.
     */
    override fun onMessage(socket: WebSocket, text: String) {
        if (this.socket != socket) {
            Log.warn(logTag, unknownSocketLog)
            return
        }
        Log.debug(logTag, receivedPrefix + text)
        handler.removeCallbacks(heartbeatRunnable)
        handler.removeCallbacks(timeoutRunnable)
        Log.debug(logTag, heartbeatLog)
        handler.postDelayed(timeoutRunnable, idleTimeoutMs)
        val normalized = text.trim().toString()
        // Matching is done on trimmed text. The pong text adds to closeCount, clears failCount and
        // closes the socket with flags 6, so onClosed reconnects; the ping text is only counted.
        // Neither text reaches messageListener.
        if (normalized == pongMessage) {
            Log.warn(logTag, pongReceivedLog)
            heartbeatState.closeCount = heartbeatState.closeCount + 1
            connectionState.failCount = 0
            closeWithDefault(
                pongAckTag,
                4 or 2
            )
            return
        } else if (normalized == pingMessage) {
            Log.debug(logTag, pingAckLog)
            heartbeatState.pingCount = heartbeatState.pingCount + 1
            return
        }
        try {
            // Only JSON whose platform and device values match this client's own is inspected
            // further; anything else is forwarded unchanged.
            val payload = JSONObject(text)
            if (payload.optString(platformKey) != SdkEchoManager.instance.getSenderId() || payload.optString(deviceKey) != platformValue
            ) {
                messageListener.onMessage(text)
                return
            }
            val type = payload.optString(typeKey)
            // A matching message whose type equals expectedTypeValue, ignoring case, confirms the
            // connection: status becomes CONNECTED and listeners receive the state instead of the
            // text. Other matching types and unparsable text fall through and are forwarded.
            if (type.equals(
                    expectedTypeValue,
                    true
                )
            ) {
                Log.debug(logTag, authSuccessLog)
                connectionState.status = ConnectionStatus.CONNECTED
                messageListener.onStateChanged(connectionState)
                return
            }
        } catch (e: JSONException) {
            Log.errorFormat(logTag, parseErrorMessage + text, e)
        }
        messageListener.onMessage(text)
    }

    /**
     * Binary frames are never forwarded. They are logged as hex, or as unknown when they come from
     * a different socket.
     */
    override fun onMessage(socket: WebSocket, bytes: ByteString) {
        val prefix = if (this.socket != socket) {
            unknownSocketLog
        } else {
            binaryLogPrefix + bytes.hex() + binaryMessageSuffix
        }
        Log.warn(logTag, prefix)
    }

    /**
     * Sends pendingMessage as the first frame, then sets status CONNECTING, not CONNECTED;
     * CONNECTED comes only from the confirming text in onMessage. startTime and the backoff reset
     * mark the new session, and connected is cleared.
     */
    @Synchronized
    override fun onOpen(socket: WebSocket, response: Response) {
        if (this.socket != socket) {
            Log.warn(logTag, ignoredOpenLog)
            return
        }
        Log.debug(logTag, openedLog)
        val msg = pendingMessage
        if (msg != null) {
            Log.debug(logTag, pendingSendPrefix + msg)
            socket.send(msg)
        }
        connectionState.status = ConnectionStatus.CONNECTING
        connectionState.startTime = SystemClock.elapsedRealtime()
        backoffPolicy.reset()
        Log.debug(logTag, connectionStatePrefix + connectionState.getElapsed() + sessionSuffix)
        connectionState.connected = false
    }


    /**
     * Each text constant here is assigned once, through ConnectionStatus.decode in the init block,
     * when the companion is first loaded.
     */
    companion object {
        private lateinit var encryptFailPrefix: String
        private lateinit var encodedLabel: String
        private lateinit var pingMessageText: String
        private lateinit var unexpectedCloseReason: String
        private lateinit var codeMessageSeparator: String
        private lateinit var sendErrorLabel: String
        private lateinit var illegalStateMessage: String
        private lateinit var handlerName: String
        private lateinit var listenerParamName: String
        private lateinit var noNetworkMessage: String
        private lateinit var retryLimitSeparator: String
        private lateinit var messageParamName: String
        private lateinit var delayReconnectPrefix: String
        private lateinit var openedLog: String
        private lateinit var closingLog: String
        private lateinit var unknownSocketLog: String
        private lateinit var versionHeaderValue: String
        private lateinit var connectionStatePrefix: String
        private lateinit var bodySeparator: String
        private lateinit var registrationErrorTag: String
        private lateinit var retryPrefix: String
        private lateinit var unknownClosingLog: String
        private lateinit var missingBodyError: String
        private lateinit var receivedPrefix: String
        private lateinit var reconnectTag: String
        private lateinit var authSuccessLog: String
        private lateinit var closedCodePrefix: String
        private lateinit var binaryMessageSuffix: String
        private lateinit var missingPayloadError: String
        private lateinit var noReconnectLog: String
        private lateinit var pendingSendPrefix: String
        private lateinit var storeNotInitError: String
        private lateinit var alreadyOpenError: String
        private lateinit var resetCounterLog: String
        private lateinit var configParamName: String
        private lateinit var resultSuffix: String
        private lateinit var stagingUrl: String
        private lateinit var pongAckTag: String
        private lateinit var nonceKey: String
        private lateinit var storeParamName: String
        private lateinit var headerValueSeparator: String
        private lateinit var socketParamName: String
        private lateinit var responseParamName: String
        private lateinit var heartbeatTimeoutReason: String
        private lateinit var disconnectLog: String
        private lateinit var reasonParamName: String
        private lateinit var closeSeparator: String
        private lateinit var deviceKey: String
        private lateinit var startLog: String
        private lateinit var expectedTypeValue: String
        private lateinit var ignoredOpenLog: String
        private lateinit var headerValueFirstText: String
        private lateinit var backoffExhaustedLog: String
        private lateinit var contextParamName: String
        private lateinit var logTagName: String
        private lateinit var authFailTag: String
        private lateinit var retryScheduleSuffix: String
        private lateinit var heartbeatLog: String
        private lateinit var errorTag: String
        private lateinit var rateLimitedLog: String
        private lateinit var pongReceivedLog: String
        private lateinit var statusPrefix: String
        private lateinit var unexpectedSocketLog: String
        private lateinit var jsonBuildLabel: String
        private lateinit var productionUrl: String
        private lateinit var rateLimitTag: String
        private lateinit var platformKey: String
        private lateinit var noNetworkRetryLog: String
        private lateinit var nullServiceMessage: String
        private lateinit var delaySuffix: String
        private lateinit var headerNameFourth: String
        private lateinit var authRetryReason: String
        private lateinit var networkCallbackLog: String
        private lateinit var heartbeatSendLog: String
        private lateinit var authErrorMessage: String
        private lateinit var headerNameSecondary: String
        private lateinit var failureLog: String
        private lateinit var headerNameFirstValue: String
        private lateinit var missingEncodingLabel: String
        private lateinit var idKey: String
        private lateinit var clientIdParamName: String
        private lateinit var retryLogPrefix: String
        private lateinit var sessionSuffix: String
        private lateinit var versionValue: String
        private lateinit var endpointLogPrefix: String
        private lateinit var pingAckLog: String
        private lateinit var connectivityServiceName: String
        private lateinit var authFailMessage: String
        private lateinit var noSocketLog: String
        private lateinit var versionKey: String
        private lateinit var failureCodePrefix: String
        private lateinit var closeRetryLog: String
        private lateinit var startConnectLog: String
        private lateinit var instanceParamName: String
        private lateinit var encryptErrorMessage: String
        private lateinit var connectingLog: String
        private lateinit var reconnectLog: String
        private lateinit var prodUrl: String
        private lateinit var unexpectedFailureLog: String
        private lateinit var resultLogPrefix: String
        private lateinit var typeKey: String
        private lateinit var parseErrorMessage: String
        private lateinit var delayReconnectSuffix: String
        private lateinit var headerLogPrefix: String
        private lateinit var userAgentParamName: String
        private lateinit var pongMessageText: String
        private lateinit var urlSuffix: String
        private lateinit var rateLimitWarn: String
        private lateinit var bytesParamName: String
        private lateinit var byteStringParamName: String
        private lateinit var payloadKey: String
        private lateinit var closingRetryLog: String
        private lateinit var endpointUrl: String
        private lateinit var failureReasonText: String
        private lateinit var sendLogPrefix: String
        private lateinit var platformValue: String
        private lateinit var binaryLogPrefix: String
        private lateinit var failureFallbackMessage: String

        init {
            encryptFailPrefix = ConnectionStatus.decode("")
            encodedLabel = ConnectionStatus.decode("")
            pingMessageText = ConnectionStatus.decode("")
            unexpectedCloseReason = ConnectionStatus.decode("")
            codeMessageSeparator = ConnectionStatus.decode("")
            sendErrorLabel = ConnectionStatus.decode("")
            illegalStateMessage = ConnectionStatus.decode("")
            handlerName = ConnectionStatus.decode("")
            listenerParamName = ConnectionStatus.decode("")
            noNetworkMessage = ConnectionStatus.decode("")
            retryLimitSeparator = ConnectionStatus.decode("")
            messageParamName = ConnectionStatus.decode("")
            delayReconnectPrefix = ConnectionStatus.decode("")
            openedLog = ConnectionStatus.decode("")
            closingLog = ConnectionStatus.decode("")
            unknownSocketLog = ConnectionStatus.decode("")
            versionHeaderValue = ConnectionStatus.decode("")
            connectionStatePrefix = ConnectionStatus.decode("")
            bodySeparator = ConnectionStatus.decode("")
            registrationErrorTag = ConnectionStatus.decode("")
            retryPrefix = ConnectionStatus.decode("")
            unknownClosingLog = ConnectionStatus.decode("")
            missingBodyError = ConnectionStatus.decode("")
            receivedPrefix = ConnectionStatus.decode("")
            reconnectTag = ConnectionStatus.decode("")
            authSuccessLog = ConnectionStatus.decode("")
            closedCodePrefix = ConnectionStatus.decode("")
            binaryMessageSuffix = ConnectionStatus.decode("")
            missingPayloadError = ConnectionStatus.decode("")
            noReconnectLog = ConnectionStatus.decode("")
            pendingSendPrefix = ConnectionStatus.decode("")
            storeNotInitError = ConnectionStatus.decode("")
            alreadyOpenError = ConnectionStatus.decode("")
            resetCounterLog = ConnectionStatus.decode("")
            configParamName = ConnectionStatus.decode("")
            resultSuffix = ConnectionStatus.decode("")
            stagingUrl = ConnectionStatus.decode("")
            pongAckTag = ConnectionStatus.decode("")
            nonceKey = ConnectionStatus.decode("")
            storeParamName = ConnectionStatus.decode("")
            headerValueSeparator = ConnectionStatus.decode("")
            socketParamName = ConnectionStatus.decode("")
            responseParamName = ConnectionStatus.decode("")
            heartbeatTimeoutReason = ConnectionStatus.decode("")
            disconnectLog = ConnectionStatus.decode("")
            reasonParamName = ConnectionStatus.decode("")
            closeSeparator = ConnectionStatus.decode("")
            deviceKey = ConnectionStatus.decode("")
            startLog = ConnectionStatus.decode("")
            expectedTypeValue = ConnectionStatus.decode("")
            ignoredOpenLog = ConnectionStatus.decode("")
            headerValueFirstText = ConnectionStatus.decode("")
            backoffExhaustedLog = ConnectionStatus.decode("")
            contextParamName = ConnectionStatus.decode("")
            logTagName = ConnectionStatus.decode("")
            authFailTag = ConnectionStatus.decode("")
            retryScheduleSuffix = ConnectionStatus.decode("")
            heartbeatLog = ConnectionStatus.decode("")
            errorTag = ConnectionStatus.decode("")
            rateLimitedLog = ConnectionStatus.decode("")
            pongReceivedLog = ConnectionStatus.decode("")
            statusPrefix = ConnectionStatus.decode("")
            unexpectedSocketLog = ConnectionStatus.decode("")
            jsonBuildLabel = ConnectionStatus.decode("")
            productionUrl = ConnectionStatus.decode("")
            rateLimitTag = ConnectionStatus.decode("")
            platformKey = ConnectionStatus.decode("")
            noNetworkRetryLog = ConnectionStatus.decode("")
            nullServiceMessage = ConnectionStatus.decode("")
            delaySuffix = ConnectionStatus.decode("")
            headerNameFourth = ConnectionStatus.decode("")
            authRetryReason = ConnectionStatus.decode("")
            networkCallbackLog = ConnectionStatus.decode("")
            heartbeatSendLog = ConnectionStatus.decode("")
            authErrorMessage = ConnectionStatus.decode("")
            headerNameSecondary = ConnectionStatus.decode("")
            failureLog = ConnectionStatus.decode("")
            headerNameFirstValue = ConnectionStatus.decode("")
            missingEncodingLabel = ConnectionStatus.decode("")
            idKey = ConnectionStatus.decode("")
            clientIdParamName = ConnectionStatus.decode("")
            retryLogPrefix = ConnectionStatus.decode("")
            sessionSuffix = ConnectionStatus.decode("")
            versionValue = ConnectionStatus.decode("")
            endpointLogPrefix = ConnectionStatus.decode("")
            pingAckLog = ConnectionStatus.decode("")
            connectivityServiceName = ConnectionStatus.decode("")
            authFailMessage = ConnectionStatus.decode("")
            noSocketLog = ConnectionStatus.decode("")
            versionKey = ConnectionStatus.decode("")
            failureCodePrefix = ConnectionStatus.decode("")
            closeRetryLog = ConnectionStatus.decode("")
            startConnectLog = ConnectionStatus.decode("")
            instanceParamName = ConnectionStatus.decode("")
            encryptErrorMessage = ConnectionStatus.decode("")
            connectingLog = ConnectionStatus.decode("")
            reconnectLog = ConnectionStatus.decode("")
            prodUrl = ConnectionStatus.decode("")
            unexpectedFailureLog = ConnectionStatus.decode("")
            resultLogPrefix = ConnectionStatus.decode("")
            typeKey = ConnectionStatus.decode("")
            parseErrorMessage = ConnectionStatus.decode("")
            delayReconnectSuffix = ConnectionStatus.decode("")
            headerLogPrefix = ConnectionStatus.decode("")
            userAgentParamName = ConnectionStatus.decode("")
            pongMessageText = ConnectionStatus.decode("")
            urlSuffix = ConnectionStatus.decode("")
            rateLimitWarn = ConnectionStatus.decode("")
            bytesParamName = ConnectionStatus.decode("")
            byteStringParamName = ConnectionStatus.decode("")
            payloadKey = ConnectionStatus.decode("")
            closingRetryLog = ConnectionStatus.decode("")
            endpointUrl = ConnectionStatus.decode("")
            failureReasonText = ConnectionStatus.decode("")
            sendLogPrefix = ConnectionStatus.decode("")
            platformValue = ConnectionStatus.decode("")
            binaryLogPrefix = ConnectionStatus.decode("")
            failureFallbackMessage = ConnectionStatus.decode("")
        }

    }

}
