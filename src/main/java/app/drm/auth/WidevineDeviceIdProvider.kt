/*
 * Runs a Widevine device-identity agent that loads a stored device ID, provisions DRM and
 * generates an EsnBuilder session, turning each failure into a status result and an error report.
 * initialize restores the supported flag and starts a status check on the injected coroutine
 * context. initSession loads the device ID while it is still null and config allows, then opens
 * the session. One WidevineProperties object is shared: runProvisioning loads DRM properties into
 * it and openSession passes it to EsnProvider. Store and DRM callbacks are bridged into suspend
 * functions through continuations.
 */
package app.drm.auth

import activity.StatusConstants
import activity.StatusResult
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.os.SystemClock
import app.agent.AgentBase
import app.agent.AgentRegistry
import app.settings.ConfigAgent
import app.errors.DrmErrorReporter
import app.errors.SessionHolder
import app.errors.WidevineProperties
import app.identity.EsnBuilder
import app.identity.EsnProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.config.ConfigAgentImpl
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException
import com.netflix.mediaclient.util.DeviceInfo
import com.netflix.mediaclient.util.InitChecks
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class WidevineDeviceIdProvider(
    context: PlatformClientContext,
    agents: List<String>,
    private val reporter: DrmErrorReporter,
    private val scopeContext: CoroutineContext,
) : AgentBase(context, agents), AuthAgent, CoroutineScope {

    var supported = false
    /**
     * Keeps a copy of the supported value that initialize read from preferences.
     */
    var wasSupported = false

    /**
     * Stays null until loadDeviceId stores the store's answer. initSession tests for null, so a
     * read that yields null is attempted again on the next call.
     */
    private var deviceId: String? = null
    /**
     * Assigned only by a successful openSession, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: EsnBuilder
    private val deviceIdentity: WidevineProperties

    /**
     * Resolved on first access, so the registry only has to be an AgentRegistry by that point, and
     * any other registry type fails the cast.
     */
    val storeApi: NgpStoreApi by lazy {
        val registry = this.registry as AgentRegistry
        registry.storeApi
    }

    /**
     * Runs before agentLabel below is assigned, because property initializers and init blocks
     * execute in declaration order.
     */
    init {
        InitChecks.check()
        deviceIdentity = WidevineProperties()
        Log.infoFormat(StatusCallback.vTk(""), StatusCallback.vTk(""), StatusCallback.vTk(""))
    }

    private val agentLabel: String = StatusCallback.vTk("")

    override fun getAgentName(): String = agentLabel

    /**
     * With no config agent, or with isDeviceIdTokenDisabled null or false, a null deviceId
     * triggers loadDeviceId, and only an explicit true skips it. openSession runs in every case,
     * and its status is returned.
     */
    suspend fun initSession(): StatusResult {
        if (deviceId == null) {
            val configAgent = (registry as AgentRegistry).getAgent(ConfigAgent::class.java) as ConfigAgent?
            val config = configAgent?.let {
                (it as ConfigAgentImpl).settingsStore
                    .value
                    .settings
                    ?.androidSdkConfig
            }

            if (config == null || config.isDeviceIdTokenDisabled != true) {
                Log.verbose(StatusCallback.vTk(""), "$clientContext${StatusCallback.vTk("")}")
                loadDeviceId()
            }
        }
        return openSession()
    }

    override fun initialize() {
        // The stored flag is removed right after it is read, so each stored value is consumed
        // once.
        supported = SharedPrefs.getBoolean(context, StatusCallback.vTk(""))
        Log.debug(StatusCallback.vTk(""), "${StatusCallback.vTk("")}$supported")
        wasSupported = supported
        SharedPrefs.remove(context, StatusCallback.vTk(""))
        // Launched in this scope, so the check runs on scopeContext and continues after initialize
        // returns.
        launch {
            StatusCheckLambda(this@WidevineDeviceIdProvider).invoke(this)
        }
    }

    /**
     * Logs a drm-type ErrorOccurred event that carries the status code's name and its numeric
     * value as strings, the cause's stack trace, and the message as a one-element array.
     */
    fun reportError(status: Status, errorMessage: String, cause: Throwable?) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.drm,
                ErrorDetails(
                    status.statusCode.name,
                    status.statusCode.value.toString(),
                    false,
                    Log.getStackTrace(cause),
                    arrayOf(errorMessage)
                ),
                null
            )
        )
    }

    /**
     * Every launch from this agent runs in the injected context.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeContext

    /**
     * Waits at most 5000 ms for the poll; on timeout, withTimeoutOrNull gives null, which is
     * logged as false. The store read then runs whatever the poll returned, and this function
     * resumes only when DeviceIdBlobCallback resumes the continuation with the ID or null.
     */
    suspend fun loadDeviceId() {
        Log.debug(StatusCallback.vTk(""), StatusCallback.vTk(""))
        val deviceIdBlob = withTimeoutOrNull(5000L) {
            DeviceIdPollLambda(this@WidevineDeviceIdProvider).invoke(this)
        }
        Log.debug(StatusCallback.vTk(""), "${StatusCallback.vTk("")}${deviceIdBlob == true}")
        val startTime = System.currentTimeMillis()
        val elapsed = suspendCoroutine<String?> {
            storeApi.readDeviceIdStore(
                DeviceIdStoreListener(DeviceIdBlobCallback(startTime, this@WidevineDeviceIdProvider, it))
            )
        }
        deviceId = elapsed
        return
    }

    /**
     * Suspends until StatusCallback resumes with the provisioning status. If starting
     * SessionHolder throws UnsupportedSchemeException, the error is reported and the coroutine
     * resumes at once with PROVISION_UNSUPPORTED_SCHEME.
     */
    suspend fun provisionDrm(): Status = suspendCoroutine { continuation ->
        try {
            Log.debug(StatusCallback.vTk(""), StatusCallback.vTk(""))
            val startTime = System.currentTimeMillis()
            context
            SessionHolder.start(
                (registry as AgentRegistry).getLifecycle(),
                this,
                reporter,
                StatusCallback(startTime, continuation, this)
            )
        } catch (e: UnsupportedSchemeException) {
            Log.error(StatusCallback.vTk(""), StatusCallback.vTk(""), e)
            val status = StatusConstants.PROVISION_UNSUPPORTED_SCHEME!!
            reportError(status, StatusCallback.vTk(""), e)
            continuation.resume(status)
        }
    }

    /**
     * Generation time is measured with elapsedRealtime, which wall-clock changes do not affect.
     * MediaDrmStateException is caught before Throwable so that DRM state failures get their own
     * status, and any other failure becomes OPEN_FAILED.
     */
    fun openSession(): StatusResult {
        return try {
            val startTime = SystemClock.elapsedRealtime()
            val provider = EsnProvider(context, getDeviceType(), deviceIdentity)
            session = provider.generate()
            Log.debugFormat(StatusCallback.vTk(""), StatusCallback.vTk(""), SystemClock.elapsedRealtime() - startTime)
            StatusConstants.statusX1
        } catch (e: MediaDrm.MediaDrmStateException) {
            Log.error(StatusCallback.vTk(""), StatusCallback.vTk(""), e)
            reporter.reportError(StatusCode.MEDIA_DRM_STATE_FAILURE, e)
            StatusConstants.MEDIA_DRM_STATE_ERROR
        } catch (t: Throwable) {
            reporter.reportError(StatusCode.DRM_FAILURE, t)
            StatusConstants.OPEN_FAILED
        }
    }

    /**
     * The first matching check wins, so the order sets priority. For example, a device with the
     * platform feature returns 7 even if it is also a television, and a tablet that is also a desk
     * device returns 8.
     */
    fun getDeviceType(): Int {
        val context = this.context
        return when {
            DeviceInfo.hasPlatformFeature(context) -> 7
            DeviceInfo.isTelevision(context) -> 5
            DeviceInfo.hasNoDisplay(context) -> 6
            DeviceInfo.isDeskDevice(context) -> 8
            DeviceInfo.isTablet(context) -> 3
            else -> 2
        }
    }

    /**
     * Catch clauses are tried in order, so the three specific DRM exceptions are matched before
     * IllegalStateException, and that clause comes before the Throwable fallback.
     * MediaDrm.MediaDrmStateException extends IllegalStateException and so maps to
     * MEDIA_DRM_STATE_ERROR here. The two Widevine exceptions are reported without a cause.
     */
    fun runProvisioning(): StatusResult {
        return try {
            val startTime = SystemClock.elapsedRealtime()
            deviceIdentity.loadDrmProperties()
            Log.debugFormat(
                StatusCallback.vTk(""),
                StatusCallback.vTk(""),
                SystemClock.elapsedRealtime() - startTime
            )
            StatusConstants.statusX1
        } catch (e: UnsupportedSchemeException) {
            Log.error(StatusCallback.vTk(""), StatusCallback.vTk(""), e)
            reporter.reportError(StatusCode.DRM_UNSUPPORTED_SCHEME, e)
            StatusConstants.UNSUPPORTED_SCHEME
        } catch (e: WidevineNotSupportedException) {
            Log.warnFormat(StatusCallback.vTk(""), StatusCallback.vTk(""), e)
            reporter.reportError(StatusCode.WIDEVINE_NOT_SUPPORTED, null)
            StatusConstants.WIDEVINE_NOT_SUPPORTED
        } catch (e: WidevinePluginBadStateException) {
            Log.warnFormat(StatusCallback.vTk(""), StatusCallback.vTk(""), e)
            reporter.reportError(StatusCode.WIDEVINE_PLUGIN_BAD_STATE, null)
            StatusConstants.WIDEVINE_PLUGIN_BAD_STATE
        } catch (e: IllegalStateException) {
            Log.error(StatusCallback.vTk(""), StatusCallback.vTk(""), e)
            reporter.reportError(StatusCode.MEDIA_DRM_STATE_FAILURE, e)
            StatusConstants.MEDIA_DRM_STATE_ERROR
        } catch (t: Throwable) {
            Log.error(StatusCallback.vTk(""), StatusCallback.vTk(""), t)
            reporter.reportError(StatusCode.DRM_FAILURE, t)
            StatusConstants.PROVISION_FAILED
        }
    }

    companion object {
        const val INITIAL_STATE_FORMER = 0
    }
}
