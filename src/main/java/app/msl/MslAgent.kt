package app.msl

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import activity.StatusConstants
import activity.StatusResult
import activity.DefaultStatus
import app.agent.AgentBase
import app.agent.AgentRegistry
import app.codes.BaseCode
import app.context.registry.GraphQLAgent
import app.drm.auth.AuthAgent
import app.errors.DrmErrorReporter
import app.gamesession.GameAccessAgent
import app.gamesession.GamePlayerSession
import app.logging.LogSink
import app.net.BackoffTimer
import app.net.UrlValidator
import app.ngp2.NgpState
import app.session.LicenseSession
import app.session.StandInLicenseSession
import app.data.DataBuilder
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.Base64Encoder
import com.netflix.mediaclient.util.ClockUtils
import com.netflix.mediaclient.util.ErrorMatcher
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.EsnMigrationFailedNoNetworkException
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import request.RequestExecutor
import unnamed.StringPoolTheta
import unnamed.StringPoolZeta
import unnamed.StringTable3

class MslAgent(
    context: PlatformClientContext,
    private val callback: DrmErrorReporter,
    retrying: List<String>
) : AgentBase(context, retrying), AccountService {
    private lateinit var licenseSession: LicenseSession
    val mslClient: LicenseSession get() = licenseSession
    override fun getAgentName(): String = MslCryptoWrapper.unscramble("")
    val handler = Handler(Looper.getMainLooper())
    private val startRunnable = Runnable { startSafely(this) }
    val clientAgentLazy = lazy { lookupLogSink(this) }
    val clientAgent: LogSink? by clientAgentLazy
    private val retryTimer = createBackoffTimer()
    private var retryCount = 0
    val userAgentLazy = lazy { lookupUserAgent(this) }
    val userAgent: UserAgent by userAgentLazy
    val authAgentLazy = lazy { lookupAuthAgent(this) }
    private val sessionAgent: AuthAgent by authAgentLazy
    val esnProviderLazy = lazy { lookupGameAccessAgent(this) }
    private val esnProvider: GameAccessAgent by esnProviderLazy

    companion object {
        // retries start at 1 s (jitter 50%), double each time up to 60 s, and stop after 5 min
        private fun createBackoffTimer(): BackoffTimer = BackoffTimer(1000, 0.5, 2.0, 60000, 300000)

        private fun lookupLogSink(owner: MslAgent): LogSink? {
            return (owner.getRegistry() as AgentRegistry).getAgent(LogSink::class.java) as LogSink?
        }

        private fun lookupUserAgent(owner: MslAgent): UserAgent {
            val registry = owner.getRegistry() as AgentRegistry
            val name = MslCryptoWrapper.unscramble("")
            return registry.agentsByName[name] as UserAgent
        }

        private fun lookupAuthAgent(owner: MslAgent): AuthAgent {
            val registry = owner.getRegistry() as AgentRegistry
            val name = MslCryptoWrapper.unscramble("")
            return registry.agentsByName[name] as AuthAgent
        }

        private fun lookupGameAccessAgent(owner: MslAgent): GameAccessAgent {
            return (owner.getRegistry() as AgentRegistry).getAgent(GameAccessAgent::class.java) as GameAccessAgent
        }

        private fun startSafely(owner: MslAgent) {
            try {
                owner.sendRequest(null, null, false)
            } catch (e: Throwable) {
                Log.errorFormatWithThrowable(MslCryptoWrapper.unscramble(""), e, MslCryptoWrapper.unscramble(""))
            }
        }
    }

    override fun initialize() {
        Log.debug(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""))
        val authUserProvider = AppRoot(sessionAgent)
        AppConfig.sharedState
        val appContext = context
        val userProvider = userAgent
        val cryptoProvider = (getRegistry() as AgentRegistry).getAgent(GraphQLAgent::class.java)!! as GraphQLAgent
        val config = AppConfig(appContext, userProvider, cryptoProvider, callback,
            (getRegistry() as AgentRegistry).lifecycleCallbacks
        )
        val status: StatusResult = try {
            licenseSession = StandInLicenseSession(authUserProvider, config)
            NgpState.token = null
            StatusConstants.statusX1
        } catch (e: EsnMigrationFailedNoNetworkException) {
            Log.errorFormatWithThrowable(MslCryptoWrapper.unscramble(""), e, MslCryptoWrapper.unscramble(""))
            StatusConstants.statusG.also { failure ->
                reportError(failure,
                    (esnProvider as GamePlayerSession).getSessionId(),
                    e
                )
            }
        } catch (th: Throwable) {
            Log.errorFormatWithThrowable(MslCryptoWrapper.unscramble(""), th, MslCryptoWrapper.unscramble(""))
            StatusConstants.statusD1.also { failure ->
                reportError(failure,
                    (esnProvider as GamePlayerSession).getSessionId(),
                    th
                )
            }
        }
        if (status.statusCode.value < 0) {
            Log.debug(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""))
            updateStatus(status)
            return
        }
        try {
            ensureSession()
        } catch (e: MslErrorException) {
            val msl: StatusResult?
            if (ErrorMatcher.matches(e.error, 207003)) {
                Log.debug(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""))
                retryCount++
                if (retryCount > 5) {
                    val message = MslCryptoWrapper.unscramble("") +
                        retryCount + MslCryptoWrapper.unscramble("")
                    Log.errorMessage(MslCryptoWrapper.unscramble(""), message)
                    msl = StatusConstants.statusK1
                } else {
                    msl = mapMslError(e)
                }
            } else {
                msl = mapMslError(e)
            }
            if (msl != null) {
                reportError(msl, (esnProvider as GamePlayerSession).getSessionId(), e)
                Log.debug(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""))
                Log.debug(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""))
                updateStatus(msl)
                return
            }
        } catch (th: Throwable) {
            val error = callback.toErrorResult(th)
            Log.error(MslCryptoWrapper.unscramble(""),
                MslCryptoWrapper.unscramble("") + error.statusCode, th
            )
            reportError(error, (esnProvider as GamePlayerSession).getSessionId(), th)
            Log.debug(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""))
            updateStatus(error)
            return
        }
        DrmErrorReporter.clearLastAttempt(context)
        val result = StatusConstants.statusX1
        Log.debug(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""))
        updateStatus(result)
    }

    fun mapMslError(e: MslErrorException): DefaultStatus? {
        val error = e.error
        if (ErrorMatcher.matches(error, 207007)) {
            Log.debug(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""))
            callback.reportError(StatusCode.MSL_ERROR_207007, null
            )
            return StatusConstants.statusG1
        }
        if (ErrorMatcher.matches(error, 204042)
            || ErrorMatcher.matches(error, 207014)
        ) {
            Log.debug(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""))
            callback.reportError(StatusCode.MSL_ERROR_204042, e
            )
            return StatusConstants.statusN1
        }
        if (ErrorMatcher.matches(error, 207004)) {
            Log.debug(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""))
            callback.reportError(StatusCode.MSL_ERROR_207004, e
            )
            return StatusConstants.statusL1
        }
        return null
    }

    fun reportError(status: Status, isReporting: String?, t: Throwable?) {
        val code = status as StatusResult
        Logger.INSTANCE.logEvent(ErrorOccurred(null, ErrorType.drm, ErrorDetails(code.statusCode.value
                .toString(), code.statusCode.name, null, Log.getStackTrace(t), null), isReporting)
        )
    }

    fun hasStoredEntry(key: String?): Boolean {
        if (key == null) {
            return false
        }
        return licenseSession.mslStore.find(key) != null
    }

    @Throws(MslException::class)
    fun sendRequest(
        url: String?, rawMessage: ByteArray?,
        cryptoProvider: Boolean
    ): ByteArray? {
        val payload: DataBuilder
        if (rawMessage != null) {
            Log.debug(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""))
            payload = licenseSession.buildRequestHeader(rawMessage)!!
        } else {
            Log.debug(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""))
            payload = licenseSession.buildRequestHeader(null as ByteArray?)!!
        }
        Log.debug(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble("") + url + MslCryptoWrapper.unscramble("") + payload)
        val tTimeReq = SystemClock.elapsedRealtime()
        val response: DataBuilder =
            if (StringUtils.isEmpty(url)) {
                run {
                    val headers = emptyList<Any>()
                    var attempt = 0
                    while (attempt < 4) {
                        licenseSession.waitBeforeRetry(attempt)
                        val executor = RequestExecutor(licenseSession)
                        try {
                            return@run executor.execute(payload, headers)
                        } catch (err: Throwable) {
                            if (attempt == 3) {
                                licenseSession.reportError(attempt + 1, err)
                                throw err
                            }
                            attempt++
                        }
                    }
                    throw IllegalStateException(MslCryptoWrapper.unscramble(""))
                }
            } else {
                run {
                    val body = emptyList<Any>()
                    var attempt = 0
                    while (attempt < 4) {
                        licenseSession.waitBeforeRetry(attempt)
                        val executor = RequestExecutor(licenseSession)
                        try {
                            return@run executor.execute(url, payload, body)
                        } catch (err: Throwable) {
                            if (attempt == 3) {
                                licenseSession.reportError(attempt + 1, err)
                                throw err
                            }
                            attempt++
                        }
                    }
                    throw IllegalStateException(MslCryptoWrapper.unscramble(""))
                }
            }
        val tTimeResp = SystemClock.elapsedRealtime() - tTimeReq
        Log.debug(MslCryptoWrapper.unscramble(""),
            MslCryptoWrapper.unscramble("") + tTimeResp + MslCryptoWrapper.unscramble("")
        )
        Log.printLong(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble("") + response)
        var clearHeaders: ByteArray? = null
        if (response.map.containsKey(MslCryptoWrapper.unscramble(""))) {
            val resp = response.getChild(MslCryptoWrapper.unscramble(""))
            if (resp.map.containsKey(MslCryptoWrapper.unscramble(""))) {
                val codeKey = MslCryptoWrapper.unscramble("")
                var errorCode = 0
                try {
                    errorCode = resp.getInt(codeKey)
                } catch (e: Exception) {
                    // the code stays 0 when it cannot be read
                }
                Log.errorFormat(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""), errorCode
                )
            } else {
                val errData = resp.getString(MslCryptoWrapper.unscramble(""), null as String?)
                if (errData == null) {
                    Log.errorMessage(MslCryptoWrapper.unscramble(""),
                        MslCryptoWrapper.unscramble("")
                    )
                } else {
                    Log.debugFormat(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""), errData)
                    try {
                        clearHeaders = Base64Encoder.decode(errData)
                    } catch (e: Throwable) {
                        Log.errorFormatWithThrowable(MslCryptoWrapper.unscramble(""), e, MslCryptoWrapper.unscramble(""))
                        clearHeaders = null
                    }
                }
            }
        }
        val retryKey = StringPoolTheta.resolveString(12084)
        if (response.map.containsKey(MslCryptoWrapper.unscramble(retryKey))) {
            retryCount++
            if (retryCount <= 5) {
                val esExtra = response.getChild(MslCryptoWrapper.unscramble(retryKey))
                val secondsKey = MslCryptoWrapper.unscramble(StringTable3.resolveString(12086))
                var retryInSec = -1
                try {
                    retryInSec = esExtra.getInt(secondsKey)
                } catch (e: Exception) {
                    // the delay stays -1 when it cannot be read
                }
                val delayMs = retryInSec * 1000
                if (cryptoProvider) {
                    Log.debug(MslCryptoWrapper.unscramble(""),
                        MslCryptoWrapper.unscramble("")
                    )
                    sendRequest(null, null, true)
                } else {
                    if (delayMs > 0) {
                        Log.debugFormat(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""), delayMs)
                        launch {
                            delay(delayMs.toLong())
                            sendRequest(null, null, false)
                        }
                    } else {
                        Log.warn(MslCryptoWrapper.unscramble(""),
                            MslCryptoWrapper.unscramble("")
                        )
                        launch {
                            sendRequest(null, null, false)
                        }
                    }
                }
                Log.warn(MslCryptoWrapper.unscramble(""),
                    MslCryptoWrapper.unscramble("")
                )
                return clearHeaders
            }
            Log.errorFormat(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""), 5, retryCount)
        }
        if (response.map.containsKey(MslCryptoWrapper.unscramble(""))) {
            val extName = response.getChild(MslCryptoWrapper.unscramble(""))!!
            // a handled action leaves this block; every other case ends in the exception below
            run handled@{
                if (extName.map.containsKey(MslCryptoWrapper.unscramble(""))) {
                    val origin = extName.getInt(MslCryptoWrapper.unscramble(""))
                    when (origin) {
                        2 -> {
                            val msl2 = MslCryptoWrapper.unscramble("")
                            Log.debug(MslCryptoWrapper.unscramble(""),
                                MslCryptoWrapper.unscramble("")
                            )
                            retryCount++
                            if (retryCount <= 5) {
                                if (retryTimer.isWithinTimeout()) {
                                    val backoff = retryTimer.nextDelay()
                                    Log.errorFormat(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""), retryCount, 5, backoff, msl2
                                    )
                                    if (!cryptoProvider) {
                                        launch {
                                            delay(backoff)
                                            sendRequest(null, null, false)
                                        }
                                        return@handled
                                    }
                                    try {
                                        sendRequest(null, null, false)
                                        return@handled
                                    } catch (e: Throwable) {
                                        val message = MslCryptoWrapper.unscramble("") + retryCount +
                                            MslCryptoWrapper.unscramble("")
                                        Log.errorFormatWithThrowable(MslCryptoWrapper.unscramble(""), e,
                                            message
                                        )
                                    }
                                } else {
                                    val message = MslCryptoWrapper.unscramble("") + retryCount +
                                        MslCryptoWrapper.unscramble("")
                                    Log.errorMessage(MslCryptoWrapper.unscramble(""), message)
                                }
                            } else {
                                val message = MslCryptoWrapper.unscramble("") + retryCount +
                                    MslCryptoWrapper.unscramble("")
                                Log.errorMessage(MslCryptoWrapper.unscramble(""), message)
                            }
                        }
                        7 -> {
                            Log.debug(MslCryptoWrapper.unscramble(""),
                                MslCryptoWrapper.unscramble("")
                            )
                            if (extName.map.containsKey(MslCryptoWrapper.unscramble(""))) {
                                val url = extName.getText(MslCryptoWrapper.unscramble(""))
                                if (UrlValidator.isValidUrl(url)) {
                                    if (cryptoProvider) {
                                        try {
                                            sendRequest(url, null, true)
                                        } catch (e: Throwable) {
                                            val message = MslCryptoWrapper.unscramble("") + url +
                                                MslCryptoWrapper.unscramble("")
                                            Log.errorFormatWithThrowable(MslCryptoWrapper.unscramble(""), e,
                                                message
                                            )
                                        }
                                        return@handled
                                    }
                                    launch {
                                        sendRequest(null, null, false)
                                    }
                                    return@handled
                                }
                                val message = MslCryptoWrapper.unscramble("") + url +
                                    MslCryptoWrapper.unscramble("")
                                Log.errorMessage(MslCryptoWrapper.unscramble(""), message)
                            } else {
                                Log.errorMessage(MslCryptoWrapper.unscramble(""),
                                    MslCryptoWrapper.unscramble("")
                                )
                            }
                        }
                        13 -> {
                            Log.debug(MslCryptoWrapper.unscramble(""),
                                MslCryptoWrapper.unscramble("")
                            )
                            return@handled
                        }
                    }
                } else {
                    Log.warn(MslCryptoWrapper.unscramble(""),
                        MslCryptoWrapper.unscramble("")
                    )
                }
                Log.warnFormat(MslCryptoWrapper.unscramble(""), MslCryptoWrapper.unscramble(""), extName)
                throw MslException(BaseCode.UNEXPECTED_RESPONSE,
                    String.format(MslCryptoWrapper.unscramble(""), extName)
                )
            }
        }
        if (response.map.containsKey(MslCryptoWrapper.unscramble(""))) {
            val server = response.getLong(MslCryptoWrapper.unscramble(""))
            Log.debug(MslCryptoWrapper.unscramble(""), (MslCryptoWrapper.unscramble("") + server
                    + MslCryptoWrapper.unscramble("") + tTimeResp)
            )
            val appContext = context
            // server time in seconds, shifted by half of the measured round trip
            ClockUtils.baseTime = tTimeResp / 2 + server * 1000
            ClockUtils.lastSyncTime = System.currentTimeMillis()
            SharedPrefs.putLong(appContext, MslCryptoWrapper.unscramble(""), ClockUtils.baseTime)
            SharedPrefs.putLong(appContext, MslCryptoWrapper.unscramble(""), ClockUtils.lastSyncTime)
            if (Log.enabled) {
                Log.debugFormat(MslCryptoWrapper.unscramble(StringPoolZeta.resolveString(12085)), MslCryptoWrapper.unscramble(""),
                    ClockUtils.lastSyncTime, ClockUtils.baseTime
                )
            }
        }
        return clearHeaders
    }

    @Throws(MslException::class)
    fun rekeyEntry(originId: String) {
        val currentId = MslCryptoWrapper.unscramble("")
        val store = licenseSession.mslStore
        synchronized(store) {
            if (originId == null) {
                throw MslException(BaseCode.NULL_IDENTITY, MslCryptoWrapper.unscramble(""))
            }
            val entry = store.entries.remove(currentId)
                ?: throw MslException(BaseCode.IDENTITY_NOT_FOUND,
                    MslCryptoWrapper.unscramble("") + currentId)
            store.entries.put(originId, entry)
            store.save()
        }
    }

    @Throws(MslException::class)
    private fun ensureSession() {
        if (licenseSession.mslStore.pending.isEmpty()) {
            Log.debug(MslCryptoWrapper.unscramble(""),
                MslCryptoWrapper.unscramble("")
            )
            sendRequest(null, null, true)
            return
        }
        Log.debug(MslCryptoWrapper.unscramble(""),
            MslCryptoWrapper.unscramble("")
        )
        launch {
            sendRequest(null, null, false)
        }
    }

    fun resetStore() {
        synchronized(licenseSession) {
            licenseSession.mslStore.reset()
        }
    }
}
