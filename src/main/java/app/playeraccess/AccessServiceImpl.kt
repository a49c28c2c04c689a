/*
 * Decides whether the current player may use the game and drives the SDK UI from that answer.
 * Construction registers a PlayerAccessBroadcaster and launches initialize. initialize binds the
 * GameAccessAgent, records the current player, adds user and activity listeners and runs the first
 * access check. Checks go from updateAccessState to requestSessionStatus to checkAccess, with
 * accessMutex serializing those syncs around the shared accessState field. checkAccess asks a
 * session manager and, when the answer is OFFLINE, asks an OfflineAccessChecker instead. The
 * companion turns a CheckAccessResult into the matching UI flow and logs the end of a request
 * under an AppView chosen by state.
 */
package app.playeraccess

import android.os.SystemClock
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.NetflixUiEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheck
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckError
import com.netflix.cl.model.event.discrete.game.mobile.RequestPlayerAccessEnd
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.ConfigRepository
import com.netflix.mediaclient.service.user.AuthStateHolder
import com.netflix.mediaclient.service.user.ProfileGateState
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateConfigProvider
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.nfgsdk.internal.GameAppContext
import app.gamesession.GameAccessAgent
import app.settings.PrePlayMenu
import app.automation.GameSessionManagerFactory
import app.automation.GameSessionOptions
import activity.StatusConstants
import app.activity.WaitForActivityHelper
import app.agent.AgentRegistry
import app.agent.awaitPlatformStatus
import app.playeraccess2.PlayerAccessBroadcaster
import app.crashreport.CrashReporterProvider
import app.errorreporting.AccessEventLogger
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import unnamed._u6d7_u6fb
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

/**
 * Implementation of [AccessService].
 */
class AccessServiceImpl(
    private val platform: NetflixPlatform,
    val gameAppContext: GameAppContext,
    val userAgent: UserAgent,
    private val profileState: ProfileGateState,
    eventLogger: AccessEventLogger,
    override val coroutineContext: CoroutineContext,
    private val sessionManagerFactory: GameSessionManagerFactory,
    private val sessionOptions: GameSessionOptions,
) : app.playeraccess.AccessService, CoroutineScope {
    /**
     * Null until initialize runs, and each initialize call replaces it with the GameAccessAgent
     * from the registry. Session ids in logged events are null while it is unset, and checkAccess
     * needs it set because it passes gameSession!! onward.
     */
    var gameSession: GameAccessAgent? = null

    val eventLogger: AccessEventLogger = eventLogger

    /**
     * True means the one-time setup in initialize has not run yet. initialize clears it before its
     * first suspension point, so a second call that arrives while the first is still suspended
     * returns early.
     */
    private var initialized = true
    /**
     * Starts with no player on either side. initialize rebuilds it from the new player info and
     * the old getCurrent value.
     */
    var accessEvent = PlayerAccessEvent(null, null)
    /**
     * Built during construction, so platform.agentRegistry must already be an AgentRegistry at
     * that point.
     */
    val waitForActivity =
        WaitForActivityHelper((platform.agentRegistry as AgentRegistry).getActivityTracker())

    /**
     * Waits for the platform status, then returns one of three results. An error status gives
     * PLATFORM_NOT_INITIALIZED with the status code as text. A config provider without the feature
     * gives NOT_SUPPORTED. Otherwise the result of the parental gate UI is returned as data.
     */
    suspend fun checkParentalGate(): NetflixResult<ParentalGateResult> {
        val status = awaitPlatformStatus(platform)
        if (status.isError()) {
            return NetflixResult.withError(ErrorCodes.Common.PLATFORM_NOT_INITIALIZED, status.getStatusCode().toString())
        }

        if (!PlayerGateConfigProvider.getPlayerGateConfigProvider().isFeatureSupported()) {
            return NetflixResult.withError(
                ErrorCodes.Common.NOT_SUPPORTED,
                _u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`ہۡ۱ۨۥ`(10757),
            )
        }

        return NetflixResult.withData(
            gameAppContext.uiImpl.showParentalGate(gameAppContext.applicationContext),
        )
    }

    /**
     * Last known access result, written by checkAccess, requestSessionStatus and initialize. It
     * reads FAILED with an unknown error until a check or a failed status sync replaces it.
     */
    var accessState = CheckAccessResult(
        PlayerAccessState.FAILED,
        StatusConstants.unknownError,
    )

    /**
     * Serializes the updates of [accessState].
     */
    val accessMutex = Mutex()

    val stateMutex = Mutex()

    /**
     * The SDK configuration agent, which the menu lambdas refresh.
     */
    val sdkConfig: ConfigRepository
        get() = (profileState as AuthStateHolder).agentSource as ConfigRepository

    /**
     * Runs after every field above is set. The launched initialize depends on them, since the
     * coroutine may start before the constructor returns on the dispatcher in coroutineContext.
     */
    init {
        Log.debug(TAG, "init")
        registerAccessListener()
        launch {
            initialize()
        }
    }

    /**
     * Holds accessMutex for the whole sync, so concurrent callers run one after another and each
     * sees the state the previous one left. If the status sync fails, requestSessionStatus has
     * already stored a FAILED result carrying that status, and it is returned without a check. On
     * success checkAccess runs and its result is stored and returned.
     */
    suspend fun updateAccessState(reason: String): CheckAccessResult {
        accessMutex.withLock {
            Log.debug(TAG, _u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`ۆۀۓ`(10730) + reason)
            val sessionStatus = requestSessionStatus()
            if (sessionStatus.isSucceeded()) {
                accessState = checkAccess(reason)
            }
            return accessState
        }
    }

    /**
     * Runs one access check and logs it as a start event, an optional error event and an end
     * event. It returns the session manager's answer, or the offline checker's answer when the
     * first one is OFFLINE, and stores it in accessState.
     */
    suspend fun checkAccess(reason: String): CheckAccessResult {
        val tag = u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`_۱ۉ۹ۋۉۧے`(10562)
        val startMillis = SystemClock.elapsedRealtime()
        // One id tags the start, error and end events of this check so they can be joined.
        val requestId = UUID.randomUUID().toString()

        val checkEvent = PlayerAccessCheck(requestId, gameSession?.getSessionId())
        Logger.INSTANCE.logEvent(checkEvent)

        // A new session manager is built for every check. The !! throws if initialize has not yet
        // set gameSession.
        var sdkGameSessionManager =
            sessionManagerFactory.create(
                gameAppContext.applicationContext,
                gameAppContext,
                platform,
                userAgent,
                profileState,
                gameSession!!,
            )
        var playerAccessState = sdkGameSessionManager.checkPlayerAccess()
        // The offline state is checked again by the offline access checker.
        if (playerAccessState.state == PlayerAccessState.OFFLINE) {
            Log.debug(tag, u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ۆۀۓ`(10732))
            val context = gameAppContext.applicationContext
            ConnectivityUtils.isConnected(context)
            val offlineAccessChecker = OfflineAccessChecker(
                context,
                gameAppContext,
                platform,
                userAgent,
                profileState,
                gameSession!!,
            )
            // Only the offline checker's result is kept; the first OFFLINE answer is replaced.
            playerAccessState = offlineAccessChecker.checkPlayerAccess()
        }
        // Written here as well as in updateAccessState, so a direct call from initialize with
        // locked set still updates the shared state.
        accessState = playerAccessState

        Log.verbose(
            tag,
            _u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`_۱ۉ۹ۋۉۧے`(10733) + reason +
                _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10735) + playerAccessState,
        )

        // An error status adds an error event of type auth before the end event. Both carry the
        // time since startMillis: a start at 5000 ms and a finish at 5240 ms gives 240.
        if (playerAccessState.status.isError()) {
            val logEvent = PlayerAccessCheckError(
                1,
                SystemClock.elapsedRealtime() - startMillis,
                requestId,
                ErrorType.auth,
                ErrorDetails(
                    playerAccessState.status.getMessage(),
                    playerAccessState.status.getStatusCode()?.toString(),
                    false,
                    null,
                    null,
                ),
                gameSession?.getSessionId(),
            )
            Logger.INSTANCE.logEvent(logEvent)
        }

        // Always logged; the first flag is true only for GRANTED, and the cached flag comes from
        // the result.
        val logEvent = PlayerAccessCheckEnd(
            playerAccessState.state == PlayerAccessState.GRANTED,
            null,
            playerAccessState.isCached,
            1,
            playerAccessState.status.getStatusCode()?.toString(),
            playerAccessState.status.getMessage(),
            SystemClock.elapsedRealtime() - startMillis,
            requestId,
            gameSession?.getSessionId(),
        )
        Logger.INSTANCE.logEvent(logEvent)
        return playerAccessState
    }

    /**
     * Suspends until the continuation handed to StatusCallbackAdapter is resumed; if it never is,
     * this call never returns. A successful status reruns initialize with locked set. A failed
     * status stores FAILED with that status, which updateAccessState then returns as is.
     */
    suspend fun requestSessionStatus(): Status {
        Log.debug(TAG, u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`_۱ۉ۹ۋۉۧے`(10737))
        val status = suspendCoroutine<Status> { continuation ->
            platform.addCallback(StatusCallbackAdapter(continuation))
        }
        if (status.isSucceeded()) {
            // locked = true makes initialize call checkAccess directly instead of
            // updateAccessState, whose accessMutex the caller already holds and which would never
            // be released to it. After the first run this call only refreshes gameSession.
            initialize(true)
        } else {
            accessState = CheckAccessResult(
                PlayerAccessState.FAILED,
                status,
            )
        }
        return status
    }

    /**
     * Looks up the game session and, on the first call, initializes the SDK access state.
     * [locked] tells that the caller holds accessMutex and has just synced the status.
     */
    suspend fun initialize(locked: Boolean = false) {
        val tag = u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ۅۋۻ_ێ۴ۑۘۉ`(10562)
        // error() throws IllegalStateException when the registry has no GameAccessAgent, so none
        // of the setup below runs.
        val agent =
            (platform.agentRegistry as AgentRegistry).getAgent(
                GameAccessAgent::class.java,
            ) ?: error("GameSession wasn't initialized.")
        gameSession = agent
        if (!initialized) {
            return
        }
        Log.verbose(tag, "Initializing SDK state")
        // Later calls do not initialize the SDK state again.
        initialized = false
        // Null when no player is selected, which leaves the current side of accessEvent empty.
        val playerAccessInfo = resolveAccessInfo(userAgent)
        accessEvent = PlayerAccessEvent(playerAccessInfo, accessEvent.getCurrent())
        CrashReporterProvider.getInstance().setPlayerId(userAgent.getCurrentPlayerId())

        // Added only on the first run, because later calls return at the initialized check above.
        userAgent.addListener(UserStatusHandler(this))
        // Sync the status and state. accessMutex is not reentrant, so a caller holding it only
        // runs the check.
        accessState = if (locked) checkAccess("sdkStateNeedsInitialization") else updateAccessState("sdkStateNeedsInitialization")
        // The activity listener is also added once, and only after the first access check has
        // finished.
        Log.debug(tag, "Registering foreground listener.")
        (platform.agentRegistry as AgentRegistry).getActivityTracker().addListener(ProviderReadyListener(this))
    }

    /**
     * Adds a PlayerAccessBroadcaster to the config's UI handlers. It replays accessEvent to the
     * broadcaster right away only if the event has a current or previous value.
     */
    private fun registerAccessListener() {
        val listener =
            PlayerAccessBroadcaster(gameAppContext.applicationContext)
        gameAppContext.config.uiHandlers.add(listener)
        if (accessEvent.getCurrent() != null || accessEvent.getPrevious() != null) {
            listener.onPlayerAccessChanged(accessEvent)
        }
    }

    companion object {
        private const val TAG = "nf_AccessServiceImpl"

        /**
         * Activities of the SDK's own login and profile gate flows.
         */
        val sdkActivities = listOf(
            NetflixActivityStateManager.NetflixActivityName.SdkAuthActivity,
            NetflixActivityStateManager.NetflixActivityName.ProfilesGateActivity,
        )

        /**
         * Builds the access info of the player currently selected in the user agent.
         */
        fun resolveAccessInfo(userAgent: UserAgent): PlayerAccessInfo? {
            // Returns null when the user agent has no current player id.
            val playerId = userAgent.getCurrentPlayerId() ?: return null
            return PlayerAccessInfo(playerId)
        }

        /**
         * Maps a check result to one UI completion call. showUi gates only the final UI of
         * GRANTED, HOME_MENU and PROFILE_MENU, and those calls switch to Dispatchers.Main. The
         * login, password, profile gate, pre-play menu and error flows run on the caller's context
         * regardless of showUi.
         */
        suspend fun handleAccessState(
            service: AccessServiceImpl,
            result: CheckAccessResult,
            showUi: Boolean,
        ) {
            val tag = u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`_ۡ۳ێ_ېۂ۴`(10562)
            when (result.state) {
                PlayerAccessState.GRANTED -> {
                    Log.verbose(
                        tag,
                        _u6d7_u6fb.`ۅۋۻ_ێ۴ۑۘۉ`(10728) + result.state.name + _u6d7_u6fb.`ۅۋۻ_ێ۴ۑۘۉ`(10729),
                    )
                    if (showUi) {
                        withContext(Dispatchers.Main) {
                            service.gameAppContext.uiImpl.completeHomeUi()
                        }
                    }
                }

                PlayerAccessState.LOGIN_REQUIRED,
                PlayerAccessState.PASSWORD_REQUIRED,
                -> {
                    Log.verbose(tag, u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`_۱ۉ۹ۋۉۧے`(10726) + result.state)
                    service.gameAppContext.uiImpl.completeLoginPasswordUIFlow()
                }

                PlayerAccessState.PROFILE_GATE -> {
                    // A result without a reason falls back to ProfileGateReason.unknown.
                    val reason = result.profileGateReason ?: ProfileGateReason.unknown
                    Log.verbose(tag, _u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`ہۡ۱ۨۥ`(10727) + reason)
                    service.gameAppContext.uiImpl.completeShowProfileGateFlow(reason)
                }

                PlayerAccessState.HOME_MENU -> {
                    val authState = service.profileState as AuthStateHolder
                    // Before the profile gate has been checked, the ngpHomeExperience setting can
                    // redirect to the pre-play home menu. A setting that maps to PrePlayMenu.HOME
                    // shows DISCOVERY_HOME_PRE_PLAY and returns, skipping completeHomeMenuUi even
                    // when showUi is true.
                    if (!authState.profileGateChecked) {
                        val prePlayMenu = PrePlayMenu.from(
                            (authState.agentSource as ConfigRepository).settingsStore.value
                                .getSettings()
                                .ngpHomeExperience,
                        )
                        if (prePlayMenu == PrePlayMenu.HOME) {
                            service.gameAppContext.uiImpl.completeShowHomeMenuFlow(
                                null,
                                MenuSettingType.DISCOVERY_HOME_PRE_PLAY,
                            )
                            return
                        }
                    }

                    if (showUi) {
                        withContext(Dispatchers.Main) {
                            service.gameAppContext.uiImpl.completeHomeMenuUi()
                        }
                    }
                }

                PlayerAccessState.PROFILE_MENU -> {
                    val authState = service.profileState as AuthStateHolder
                    // Same as HOME_MENU, except the pre-play branch needs PrePlayMenu.PROFILE_GATE
                    // and uses DISCOVERY_PROFILE_GATE_PRE_PLAY.
                    if (!authState.profileGateChecked) {
                        val prePlayMenu = PrePlayMenu.from(
                            (authState.agentSource as ConfigRepository).settingsStore.value
                                .getSettings()
                                .ngpHomeExperience,
                        )
                        if (prePlayMenu == PrePlayMenu.PROFILE_GATE) {
                            service.gameAppContext.uiImpl.completeShowHomeMenuFlow(
                                null,
                                MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY,
                            )
                            return
                        }
                    }
                    if (showUi) {
                        withContext(Dispatchers.Main) {
                            service.gameAppContext.uiImpl.completeProfileMenuUi()
                        }
                    }
                }

                else -> {
                    // FAILED, OFFLINE and any state added to PlayerAccessState later end here, in
                    // the error flow with the result's status.
                    Log.verbose(
                        tag,
                        u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`_۱ۉ۹ۋۉۧے`(10726) + result.state +
                            " status=" + result.status,
                    )
                    service.gameAppContext.uiImpl.completeCheckPlayerAccessErrorFlow(result.status)
                }
            }
        }

        /**
         * Logs the end of an access request as NetflixUiEnd when isUi is true, or else as
         * RequestPlayerAccessEnd, with the same fields in the same order. A null result is logged
         * under the game UI view with no status code or message.
         */
        fun logRequestEnd(
            service: AccessServiceImpl,
            result: CheckAccessResult?,
            durationMillis: Long,
            requestId: String,
            isUi: Boolean,
        ) {
            // This when is used as a value and has no else, so it must cover null and every
            // PlayerAccessState. A new state will not compile until it is mapped here. For
            // example, OFFLINE maps to errorDialog and PASSWORD_REQUIRED maps to login.
            val appView = when (result?.state) {
                PlayerAccessState.LOGIN_REQUIRED -> AppView.login
                PlayerAccessState.PROFILE_GATE -> AppView.profilesGate
                PlayerAccessState.PASSWORD_REQUIRED -> AppView.login
                null,
                PlayerAccessState.GRANTED,
                -> AppView.netflixGameUi

                PlayerAccessState.HOME_MENU,
                PlayerAccessState.PROFILE_MENU,
                -> AppView.netflixGameMenu

                PlayerAccessState.FAILED,
                PlayerAccessState.OFFLINE,
                -> AppView.errorDialog
            }
            // durationMillis and requestId are passed through unchanged, so the caller decides
            // what span is measured and which id joins these events.
            if (isUi) {
                val requestEnd = NetflixUiEnd(
                    appView,
                    null,
                    false,
                    1,
                    result?.status?.getStatusCode()?.toString(),
                    result?.status?.getMessage(),
                    durationMillis,
                    requestId,
                    service.gameSession?.getSessionId(),
                )
                Logger.INSTANCE.logEvent(requestEnd)
            } else {
                val requestEnd = RequestPlayerAccessEnd(
                    appView,
                    null,
                    false,
                    1,
                    result?.status?.getStatusCode()?.toString(),
                    result?.status?.getMessage(),
                    durationMillis,
                    requestId,
                    service.gameSession?.getSessionId(),
                )
                Logger.INSTANCE.logEvent(requestEnd)
            }
        }
    }
}
