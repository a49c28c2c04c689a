/*
 * Manages a signed-in user's lifecycle as a registry-hosted agent: restoring saved profiles at
 * startup, starting login and SSO flows, selecting profiles, and logging out locally or remotely.
 * Setup is ordered: setRegistry must run first because it builds sessionState, profileGateState
 * and the login config loader, and initialize reads them. Most queries delegate to the
 * ProfileUserAgent held in sessionState. Peer agents (account service, auth, log sink) are
 * resolved lazily from the registry. The logout paths share one in-flight flag, which
 * rejectIfNotReady sets and which loginUser and startSsoFlow clear. Listener notifications go
 * through the main-thread handler.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.SignedOut
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.ConfigRepository
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.game.GamesMenuPopupWindow
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.HeadlessMode
import com.netflix.mediaclient.util.PrefsEditor
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.PlatformClientContext

import app.agent.AgentBase
import app.agent.AgentRegistry
import app.agent.AppServices
import app.agent.DebugLogger
import activity.StatusConstants
import app.settings.ConfigAgent
import settings.ProfileGateMode
import app.settings.SettingsStore
import app.msl.AccountService
import app.msl.MslAgent
import app.logging.LogSink
import app.logging.LoggingService
import app.drm.auth.AuthAgent
import app.drm.auth.WidevineDeviceIdProvider
import app.security.EncryptedPreferences
import app.security.StringResources
import app.query.ApolloGraphQLRepository
import app.syrelix.PlayerHandleSetter
import app.gamesession.GameAccessAgent
import app.gamesession.GamePlayerSession
import app.user.SignInCheckTask
import app.user.SignOutTask
import app.user.UserAgent2
import tasks.UserTask
import tasks.SessionInitTask
import logout.LogoutRequest
import profiles.UserGuid
import app.playeraccess.PlayerAccessState
import app.playeraccess.CheckAccessResult
import app.graphql.schema.EnumTypeHolderB2
import app.errorreporting.AccessEventLoggerImpl

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.suspendCoroutine

import unnamed.StringPoolAlpha

/**
 * The platform context is force-unwrapped, so constructing with a null context throws
 * NullPointerException before any agent setup runs.
 */
class UserAgentImpl(context: PlatformClientContext?, list: List<String>) :
    AgentBase(context!!, list), UserAgent, UserAgent2 {

    /**
     * Assigned only in initialize; performClientLogout, requestMslLogout and getAccountManager
     * throw UninitializedPropertyAccessException if called earlier.
     */
    private lateinit var accountManager: SsoTokenStore

    /** The app context, under the name this agent's code reads it by. */
    private val networkContext get() = context

    /**
     * Each helper casts the registry to AgentRegistry and force-unwraps the lookup, so a missing
     * agent surfaces as NullPointerException at the first read of the matching lazy field.
     */
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Retrieves the AuthAgent from the registry.
         */
        private fun getAuthAgent(b1: UserAgentImpl): AuthAgent {
            return (b1.getRegistry() as AgentRegistry).getAgent(AuthAgent::class.java)!! as AuthAgent
        }

        /**
         * Retrieves the LogSink agent from the registry.
         */
        private fun getProfileAgent(b1: UserAgentImpl): LogSink {
            return (b1.getRegistry() as AgentRegistry).getAgent(LogSink::class.java)!! as LogSink
        }

        /**
         * Retrieves the AccountService agent from the registry.
         */
        private fun getSettingsAgent(b1: UserAgentImpl): AccountService {
            return (b1.getRegistry() as AgentRegistry).getAgent(AccountService::class.java)!! as AccountService
        }
    }

    /**
     * One-shot flag: oneTimeDeleteUserData reports true once and resets it, so a second call
     * returns false until something sets it again.
     */
    var pendingDataDeletion = false
    /**
     * Built in setRegistry; initialize and nearly every query read it, so setRegistry has to
     * precede them.
     */
    lateinit var sessionState: ProfileUserAgent
    /**
     * Taken from the config repository in setRegistry and read as an AuthStateHolder by
     * shouldShowProfileGateOrMenu.
     */
    private lateinit var profileGateState: ProfileGateState
    /**
     * Nullable but created in setRegistry; getNgpLoginConfiguration and handleFlowResult
     * force-unwrap it, so they throw if the registry was never set.
     */
    var ngpLoginConfigLoader: LoginConfigManager? = null

    /**
     * Bound to the main looper and shared with the session state, the login workflows and the
     * listener notifications.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val callbackRegistry: AccessEventLoggerImpl = AccessEventLoggerImpl()
    /**
     * A concurrent key set, so listeners can be added or removed from any thread while
     * notifications iterate; adding the same listener twice keeps one entry.
     */
    val listeners: MutableSet<UserStatusListener> = ConcurrentHashMap.newKeySet<UserStatusListener>()

    /** The name of this agent. */
    private val agentName: String = CachedUserRegistry.decryptString("")

    /** Set while a logout is in flight; cleared when a login starts. */
    private val loginInProgress = AtomicBoolean(false)

    /**
     * Lazy, so lookup waits until first use, after the registry exists; Kotlin's default lazy is
     * synchronized, so concurrent first reads resolve once.
     */
    val profileAgent: Lazy<LogSink> = lazy { getProfileAgent(this) }
    val settingsAgent: Lazy<AccountService> = lazy { getSettingsAgent(this) }
    val authAgent: Lazy<AuthAgent> = lazy { getAuthAgent(this) }

    /**
     * Performs the full initialization sequence: creates the SSO token store,
     * initializes encrypted preferences, restores session state, and kicks off
     * the account check or session-init flows.
     */
    @Override
    override fun initialize() {
        // Must be created first: the logout paths read its package name and clear its SSO token.
        accountManager = SsoTokenStore(networkContext, getRegistry())

        val stringResources: StringResources = StringResources.instance
        val se_ = networkContext
        // The auth agent is cast to its device-id provider type; its session backs the encrypted
        // preferences installed on the shared StringResources instance.
        val widevineDeviceIdProvider = authAgent.value as WidevineDeviceIdProvider
        val items_ = widevineDeviceIdProvider.session
        stringResources.preferences = EncryptedPreferences(se_, items_)

        var pa: UserGuid? = null
        // Restores the saved profile list; when nothing is stored, profiles keep whatever the
        // session state already has and a warning is logged.
        val sPreviosStored = SharedPrefs.getString2(
            sessionState.context,
            CachedUserRegistry.decryptString(""), null)
        Log.debugFormat(CachedUserRegistry.decryptString(""), CachedUserRegistry.decryptString(""), sPreviosStored)

        if (sPreviosStored != null) {
            sessionState.profiles = UserProfiles.parseProfiles(sPreviosStored)
        } else {
            Log.warn(CachedUserRegistry.decryptString(""), CachedUserRegistry.decryptString(""))
        }

        val pendingUserJson = SharedPrefs.getString2(
            sessionState.context, CachedUserRegistry.decryptString(""),
            null)
        Log.debugFormat(CachedUserRegistry.decryptString(""), CachedUserRegistry.decryptString(""), pendingUserJson)

        // Three outcomes: no stored value leaves user untouched; an empty string sets user to
        // null; a non-empty string becomes a UserGuid. For example, a stored "" yields
        // sessionState.user = null.
        if (pendingUserJson != null) {
            if (Log.enabled) {
                val pu = StringBuilder(CachedUserRegistry.decryptString("")).append(pendingUserJson).toString()
                Log.debug(CachedUserRegistry.decryptString(""), pu)
            }
            if (!StringUtils.isEmpty(pendingUserJson)) {
                val language = UserGuid(pendingUserJson)
                if (Log.enabled) {
                    val pu = StringBuilder(CachedUserRegistry.decryptString("")).append(language).toString()
                    Log.debug(CachedUserRegistry.decryptString(""), pu)
                }
                pa = language
            }
            sessionState.user = pa
        } else {
            Log.warn(CachedUserRegistry.decryptString(""), CachedUserRegistry.decryptString(""))
        }

        val savedProfileGuid = sessionState.appKey
        Log.debugFormat(CachedUserRegistry.decryptString(""), CachedUserRegistry.decryptString(""), savedProfileGuid)

        // The account service is looked up by its registry key here
        val agentKey = CachedUserRegistry.decryptString("")
        // Here the account service is fetched from the name map; later code reaches the same kind
        // of agent through getAgent by class.
        val storeHost = sessionState.storeHost as AgentRegistry
        if (!((storeHost.agentsByName[agentKey] as AccountService) as MslAgent).hasStoredEntry(savedProfileGuid)) {
            Log.debug(
                CachedUserRegistry.decryptString(""),
                CachedUserRegistry.decryptString("")
            )
        } else {
            Log.debug(CachedUserRegistry.decryptString(""), CachedUserRegistry.decryptString(""))
            // The saved guid is activated, with a PIN check, only when the account service holds
            // an entry for it; otherwise nothing is restored.
            sessionState.accountStore.setGuid(savedProfileGuid)
            sessionState.activateProfile(savedProfileGuid, ProfileActivationMode.PIN_CHECK)
        }

        // In headless mode one receiver instance is registered for two filters; from API 33 the
        // overload with a flag marks it exported, as newer Android requires for receivers of
        // non-system broadcasts.
        if (HeadlessMode.isHeadless(networkContext)) {
            Log.warn(CachedUserRegistry.decryptString(""), CachedUserRegistry.decryptString(""))
            val filter = IntentFilter(CachedUserRegistry.decryptString(""))
            val filter1 = IntentFilter(CachedUserRegistry.decryptString(""))

            val headlessAuthReceiver_ = HeadlessAuthReceiver(this)

            if (Build.VERSION.SDK_INT >= 33) {
                networkContext.registerReceiver(headlessAuthReceiver_, filter, Context.RECEIVER_EXPORTED)
                networkContext.registerReceiver(headlessAuthReceiver_, filter1, Context.RECEIVER_EXPORTED)
            } else {
                networkContext.registerReceiver(headlessAuthReceiver_, filter)
                networkContext.registerReceiver(headlessAuthReceiver_, filter1)
            }

            Log.warn(CachedUserRegistry.decryptString(""), CachedUserRegistry.decryptString(""))
        }

        val appRegistry = getRegistry()
        val sProfileGuid = sessionState.appKey
        // Picks the startup task. An empty profile guid gives SessionInitTask. A guid the account
        // service has stored gives SignOutTask. Any other guid gives SignInCheckTask, which
        // receives it.
        val sGuid = StringUtils.isEmpty(sProfileGuid)
        Log.debugFormat(
            CachedUserRegistry.decryptString(""),
            CachedUserRegistry.decryptString(""), sProfileGuid, !sGuid)

        val userTask1: UserTask

        if (sGuid) {
            Log.debug(CachedUserRegistry.decryptString(""), CachedUserRegistry.decryptString(""))

            DebugLogger.profileToken = CachedUserRegistry.decryptString("")
            userTask1 = SessionInitTask(appRegistry as AgentRegistry)
        } else {
            Log.debug(CachedUserRegistry.decryptString(""), CachedUserRegistry.decryptString(""))
            Log.debugFormat(CachedUserRegistry.decryptString(""),
                CachedUserRegistry.decryptString(""), sProfileGuid)
            val agentRegistry = appRegistry as AgentRegistry
            val hasStoredEntry = (agentRegistry.getAgent(
                AccountService::class.java) as AccountService as MslAgent).hasStoredEntry(sProfileGuid)
            if (hasStoredEntry) {
                DebugLogger.profileToken = CachedUserRegistry.decryptString("")
                userTask1 = SignOutTask(agentRegistry)
            } else {
                DebugLogger.profileToken = CachedUserRegistry.decryptString("")
                userTask1 = SignInCheckTask(agentRegistry, sProfileGuid)
            }
        }

        // The owner is set before run so the task can reach this agent; run is called directly on
        // the calling thread.
        userTask1.owner = this
        userTask1.run()
    }

    /**
     * Local logout: logs the sign-out event, flushes logs, clears the cached
     * locale, session and stored login state, and notifies listeners.
     */
    fun logoutLocally(reason: UserAgent.LogoutReason) {
        val logoutReason = when (reason) {
            UserAgent.LogoutReason.USER_LOGOUT -> ""
            UserAgent.LogoutReason.ACCESS_REVOKED -> ""
            UserAgent.LogoutReason.INVALID_STATE -> ""
            UserAgent.LogoutReason.MSL_LOGOUT -> ""
            UserAgent.LogoutReason.SHARED_LOGOUT -> ""
            // The other names of a reason are logged like the ones above.
            else -> ""
        }

        // The reason is turned into the key recorded on the SignedOut event; every branch,
        // including the catch-all, yields a key.
        Logger.logEvent(SignedOut(CachedUserRegistry.decryptString(logoutReason)))

        // Logs are flushed on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Logger.flush()
        } else {
            launch(Dispatchers.Main) {
                Logger.flush()
            }
        }

        val userLocaleProvider = UserLocaleProvider.get(networkContext)
        // Locking on the provider instance keeps the in-memory locale reset and the removal of its
        // stored key from interleaving with other holders of that lock.
        synchronized(userLocaleProvider) {
            UserLocaleProvider.currentLocale = null
            SharedPrefs.remove(
                userLocaleProvider.context,
                CachedUserRegistry.decryptString("")
            )
        }
        // Session state is cleared before the account store is reset and before the game-access
        // and login flags are cleared.
        sessionState.onLogout(reason)
        (settingsAgent.value as MslAgent).resetStore()
        // The game access agent is optional; when it or its access monitor is absent, that stored
        // value is left alone.
        val gameAccessAgentInfo =
            (super.getRegistry() as AgentRegistry).getAgent(GameAccessAgent::class.java) as GameAccessAgent?

        if (gameAccessAgentInfo != null) {
            Log.debug(CachedUserRegistry.decryptString(""), CachedUserRegistry.decryptString(""))
            val i =
                (gameAccessAgentInfo as GamePlayerSession).accessMonitor
            if (i != null)
                SharedPrefs.putString(i.checker.context, CachedUserRegistry.decryptString(""), null)
        }
        clearStoredLoginFlags()
        GamesMenuPopupWindow.reset()
        // Listeners hear about the logout last, after every stored and in-memory value has already
        // been cleared.
        ListItemAdapter2.notifyLogout(mainHandler, listeners, reason)
    }

    /**
     * Client-side logout: clears the SSO token (except for a shared logout),
     * validates state, then sends the remote logout request.
     * Used by logoutUser, requestNgpAccessLogout and requestSharedLogout.
     */
    @Synchronized
    fun performClientLogout(reason: UserAgent.LogoutReason, callback: UserAgentCallback?) {
        Log.debug(CachedUserRegistry.decryptString(""),
            StringBuilder(CachedUserRegistry.decryptString("")).append(reason).toString())

        // A shared logout keeps the stored SSO token; every other reason erases it first, even
        // when the readiness check below then rejects the request.
        if (reason != UserAgent.LogoutReason.SHARED_LOGOUT) {
            Log.debug(CachedUserRegistry.decryptString(""),
                StringBuilder().append(agentName).append(CachedUserRegistry.decryptString("")).toString())
            Log.debugFormat(
                CachedUserRegistry.decryptString(""),
                CachedUserRegistry.decryptString(""), accountManager.packageName,
                CachedUserRegistry.decryptString("")
            )
            accountManager.saveSsoToken(null)
        }

        // On rejection the callback has already been called, so returning here is enough.
        if (rejectIfNotReady(callback)) return

        DebugLogger.logMessage(reason.description())
        // The GraphQL logout request is sent with a LogoutRequestCallback that carries the reason
        // and the caller's callback to handle the reply.
        val credential = (getMSLUserCredentialRegistry() as CachedUserRegistry).guid
        val resources = sessionState.accountStore
        val mslUserCredential = UserCredentials(credential, null, resources)
        val logoutCallback = LogoutRequestCallback(this, reason, callback)
        val executeClass = LogoutRequest(getGraphQLRepository() as ApolloGraphQLRepository, logoutCallback)
        executeClass.execute()
    }

    /**
     * Stores the registry and creates the profile gate state, the session
     * state and the login config loader.
     */
    @Override
    override fun setRegistry(i: AppServices) {
        // Throws IllegalArgumentException when no ConfigAgent is registered, leaving sessionState
        // and the loader unset.
        super.setRegistry(i)
        val configAgentInfo = (i as AgentRegistry).getAgent(ConfigAgent::class.java)
            ?: throw IllegalArgumentException(CachedUserRegistry.decryptString("").toString())
        profileGateState = (configAgentInfo as ConfigRepository).userAgentSource.value as ProfileGateState
        sessionState = ProfileUserAgent(this.clientContext, mainHandler, i)
        // Reading settingsAgent.value here resolves the lazy AccountService lookup now, so that
        // agent must already be registered.
        ngpLoginConfigLoader = LoginConfigManager(networkContext, settingsAgent.value)
    }

    /**
     * Validates that logout can proceed: rejects if the client is not ready,
     * not logged in, or already in-flight. Acquires the in-flight lock on success.
     *
     * Checks run from broadest to most specific: Agent state -> User state -> In-flight guard.
     *
     * @return true if the request was rejected (callback already invoked), false if ready to proceed.
     */
    @Synchronized
    fun rejectIfNotReady(callback: UserAgentCallback?): Boolean {
        if (!isReady()) {
            Log.warn(
                CachedUserRegistry.decryptString(""),
                CachedUserRegistry.decryptString("")
            )
            // A not-ready rejection is also logged as an identity ErrorOccurred event carrying the
            // status code's value and name plus the game-play session id.
            val p1 = StatusConstants.NOT_READY
            val pu = ErrorOccurred(
                null,
                ErrorType.identity,
                ErrorDetails(
                    p1.statusCode.value.toString(), p1.statusCode.name, null, null,
                    null),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
            Logger.logEvent(pu)
            callback?.onLogoutComplete(p1, null)
            return true
        }
        if (!isUserLoggedIn()) {
            Log.warn(
                CachedUserRegistry.decryptString(""),
                CachedUserRegistry.decryptString("")
            )
            // With no user there is nothing to log out, so the caller gets OK rather than an
            // error.
            callback?.onLogoutComplete(StatusConstants.OK, null)
            return true
        }
        // getAndSet is atomic: the first caller swaps false to true and proceeds, and any later
        // caller sees true and gets OK with no request. The flag stays set until loginUser or
        // startSsoFlow clears it.
        if (loginInProgress.getAndSet(true)) {
            Log.warn(
                CachedUserRegistry.decryptString(""),
                CachedUserRegistry.decryptString("")
            )
            callback?.onLogoutComplete(StatusConstants.OK, null)
            return true
        }
        return false
    }

    @Override
    override fun addListener(listener: UserStatusListener) {
        listeners.add(listener)
    }

    @Override
    override fun getRegistry(): AppServices {
        return super.getRegistry()
    }

    /**
     * Clears three stored keys and sets a fourth boolean key to false, all through one editor
     * committed once at the end.
     */
    fun clearStoredLoginFlags() {
        val context = sessionState.context
        val startTimestampEditor = PrefsEditor(context)

        startTimestampEditor.clearKey(CachedUserRegistry.decryptString(""))
        startTimestampEditor.clearKey(CachedUserRegistry.decryptString(""))
        startTimestampEditor.clearKey(CachedUserRegistry.decryptString(""))

        val saPackage = CachedUserRegistry.decryptString("")
        val tagKey = StringPoolAlpha.lookup(6666)
        // An empty key name skips the boolean write with a warning; a failed write is logged and
        // the commit still runs.
        if (StringUtils.isEmpty(saPackage)) {
            Log.warn(CachedUserRegistry.decryptString(tagKey),
                CachedUserRegistry.decryptString(""))
        } else {
            try {
                startTimestampEditor.editor.putBoolean(saPackage, false)
            } catch (e: Throwable) {
                Log.errorFormat(
                    CachedUserRegistry.decryptString(tagKey),
                    CachedUserRegistry.decryptString(""), e)
            }
        }
        startTimestampEditor.commit()
    }

    fun getAccountManager(): SsoTokenStore {
        return accountManager
    }

    @Override
    override fun getAgentName(): String {
        return agentName
    }

    @Override
    override fun getAllProfiles(): Array<UserProfile>? {
        // Returns null rather than an empty array when no profiles are loaded; otherwise a new
        // array copied from the collection.
        if (sessionState.profiles != null) {
            val profiles = sessionState.profiles
            return (profiles!! as Collection<UserProfile>).toTypedArray()
        }
        return null
    }

    @Override
    override fun getCurrentAppLanguage(): String? {
        val s = sessionState.currentProfile
        // Falls back to the device locale when there is no current profile or its primary language
        // is empty, e.g. a profile with primaryLanguage "" reports the locale's language.
        if (s == null || StringUtils.isEmpty(s.primaryLanguage)) {
            val info = UserLocaleProvider.get(networkContext)
            return info.getCurrentLocale().language!!
        }
        return s.primaryLanguage!!
    }

    @Override
    override fun getCurrentPlayerId(): String? {
        val profileu = sessionState.currentProfile
        if (profileu != null) {
            return profileu.ucid
        }
        return null
    }

    @Override
    override fun getCurrentProfile(): UserProfile? {
        return sessionState.currentProfile
    }

    @Override
    override fun getCurrentProfileGuid(): String? {
        val profileu = sessionState.currentProfile
        if (profileu != null) {
            return profileu.profileGuid
        }
        return null
    }

    @Override
    override fun getMSLUserCredentialRegistry(): MSLUserCredentialRegistry {
        return sessionState.accountStore
    }

    @Override
    override fun getMSLUserCredentialRegistry(s: String?): MSLUserCredentialRegistry? {
        // Returns null for an empty guid or one the account service has no entry for; otherwise it
        // wraps the guid in a DefaultValues registry.
        val accountService = settingsAgent.value
        if (StringUtils.isEmpty(s)) {
            return null
        }
        if (!(accountService as MslAgent).hasStoredEntry(s)) {
            Log.warnFormat(
                CachedUserRegistry.decryptString(""),
                CachedUserRegistry.decryptString(""), s
            )
            return null
        }
        Log.debugFormat(
            CachedUserRegistry.decryptString(""),
            CachedUserRegistry.decryptString(""), s
        )
        return DefaultValues(s)
    }

    @Override
    override fun getNgpLoginConfiguration(callback: UserAgent.NgpLoginConfigCallback) {
        val loader = ngpLoginConfigLoader!!
        val data = loader.loadCachedConfig()
        // A cached config answers the callback at once; if the loader is marked active, it is
        // unmarked and one background fetch is started to refresh the cache.
        if (data != null) {
            Log.info(
                CachedUserRegistry.decryptString(""),
                CachedUserRegistry.decryptString("")
            )
            callback.onLoginConfigSuccess(data)
            if (loader.active) {
                Log.info(
                    CachedUserRegistry.decryptString(""),
                    CachedUserRegistry.decryptString("")
                )
                loader.active = false
                loader.startFetch()
            }
            return
        }
        // With no cache and no fetch running, the callback fails immediately with
        // CONFIG_NOT_LOADED instead of waiting.
        if (!loader.fetchInProgress) {
            Log.info(CachedUserRegistry.decryptString(""), CachedUserRegistry.decryptString(""))
            callback.onLoginConfigFail(StatusConstants.CONFIG_NOT_LOADED)
            return
        }
        // Callbacks are queued under the loader's lock so a finishing fetch cannot drain the list
        // mid-add; startFetch is then called again.
        synchronized(loader.lock) {
            loader.pendingCallbacks.add(callback)
        }
        loader.startFetch()
    }

    @Override
    override fun getUserState(): UserAgent.UserState {
        return sessionState.getUserState()
    }

    /**
     * Reports OK through updateStatus, then starts a config fetch when the current profile has no
     * stored entry; marking fetchInProgress lets getNgpLoginConfiguration queue callbacks instead
     * of failing.
     */
    fun handleFlowResult() {
        val status = StatusConstants.OK
        Log.debug(
            CachedUserRegistry.decryptString(""),
            StringBuilder(CachedUserRegistry.decryptString("")).append(status.isSuccess).toString()
        )
        updateStatus(status)
        val accountService = settingsAgent.value

        val sCurrentProfileGuid = getCurrentProfileGuid()
        if (!((accountService as MslAgent).hasStoredEntry(sCurrentProfileGuid))) {
            val loader = ngpLoginConfigLoader!!
            loader.startFetch()
            loader.fetchInProgress = true
        }
    }

    @Override
    override fun isCurrentProfileActivated(): Boolean {
        return sessionState.profileAccessGranted
    }

    @Override
    override fun isProfileReadyToUse(): Boolean {
        return sessionState.isProfileReady()
    }

    @Override
    override fun isUserLoggedIn(): Boolean {
        // Every state except NO_PROFILE counts as logged in.
        return sessionState.getUserState() !== UserAgent.UserState.NO_PROFILE
    }

    @Override
    override fun loginUser(params: LoginParams, callback: UserAgentCallback) {
        Log.debug(
            CachedUserRegistry.decryptString(""),
            CachedUserRegistry.decryptString("")
        )
        val context = networkContext
        // The login start time is written and the pref task run before the workflow starts;
        // clearing the in-flight flag reopens the logout paths.
        SharedPrefs.putLong(
            context,
            CachedUserRegistry.decryptString(""),
            System.currentTimeMillis()
        )
        SharedPrefs.runPrefTask(context)
        loginInProgress.set(false)
        val loginWorkflowCallback = LoginWorkflowCallback(this, callback)
        val passwordLoginWorkflow = PasswordLoginWorkflow(
            mainHandler,
            this,
            settingsAgent.value
        )
        passwordLoginWorkflow.startLogin(params, loginWorkflowCallback, true)
    }

    @Synchronized
    @Override
    override fun logoutUser(callback: UserAgentCallback?) {
        // Both methods synchronize on this instance, so the nested call re-enters the same
        // monitor.
        performClientLogout(UserAgent.LogoutReason.USER_LOGOUT, callback)
    }

    @Override
    override fun onGamerAccessTokenRenewed(s: String?) {
        // An empty token or a missing current profile is ignored; otherwise the token is set and
        // the profile is saved through the session state.
        if (!StringUtils.isEmpty(s)) {
            val profileu = sessionState.currentProfile

            if (profileu != null) {
                Log.info(
                    CachedUserRegistry.decryptString(""),
                    CachedUserRegistry.decryptString("")
                )
                profileu.gamerAccessToken = s
                sessionState.saveProfile(profileu)
            }
        }
    }

    @Override
    override fun oneTimeDeleteUserData(): Boolean {
        // Reads and clears in one call, so the deletion signal is delivered once.
        val u = pendingDataDeletion
        if (u) {
            pendingDataDeletion = false
        }
        return u
    }

    @Override
    override suspend fun performSharedLogoutCheck(): Boolean {
        val agent =
            (super.getRegistry() as AgentRegistry).getAgent(ConfigAgent::class.java)!!
        val xa1 =
            ((agent as ConfigRepository).configStore.value as SettingsStore).getSettings()
                .androidSdkConfig
        // Returns false without consulting the store when SSO is disabled; a missing SDK config
        // does not count as disabled.
        if (xa1?.isSsoDisabled == true) {
            Log.info(CachedUserRegistry.decryptString(""), CachedUserRegistry.decryptString(""))
            return false
        }
        // Suspends until SharedLogoutCheckCallback resumes the continuation with the result from
        // reading the logout store.
        return suspendCoroutine { continuation ->
            (super.getRegistry() as AgentRegistry).storeApi.readLogoutStore(
                SharedLogoutCheckCallback(this, continuation)
            )
        }
    }

    @Override
    override fun refreshProfiles(callback: `RefreshAccountWorkflow$RefreshAccountCallback`?) {
        Log.debug(
            CachedUserRegistry.decryptString(""),
            CachedUserRegistry.decryptString("")
        )
        // The false argument is passed through to refreshAccount with the caller's callback.
        RefreshAccountWorkflow(this).refreshAccount(callback, false)
    }

    @Override
    override fun removeListener(listener: UserStatusListener) {
        listeners.remove(listener)
    }

    @Override
    override fun requestMslLogout() {
        Log.debugFormat(
            CachedUserRegistry.decryptString(""),
            CachedUserRegistry.decryptString(""), accountManager.packageName,
            CachedUserRegistry.decryptString("")
        )
        // The SSO token is erased before the readiness check, so it is gone even when the logout
        // is rejected.
        this.accountManager.saveSsoToken(null)
        Log.debug(
            CachedUserRegistry.decryptString(""),
            CachedUserRegistry.decryptString("")
        )
        if (rejectIfNotReady(null)) return

        val reason = UserAgent.LogoutReason.MSL_LOGOUT
        DebugLogger.logMessage(reason.description())

        val credential =
            (this.getMSLUserCredentialRegistry() as CachedUserRegistry).guid
        val resources = sessionState.accountStore
        val mslUserCredential = UserCredentials(credential, null,
            resources
        )

        // The remote logout goes out with no callback, and local cleanup follows right away
        // without waiting for its reply.
        val executeClass = LogoutRequest(
            getGraphQLRepository() as ApolloGraphQLRepository, null)

        executeClass.execute()
        Log.debug(
            CachedUserRegistry.decryptString(""),
            CachedUserRegistry.decryptString("")
        )
        logoutLocally(reason)
    }

    @Synchronized
    @Override
    override fun requestNgpAccessLogout(reason: UserAgent.LogoutReason, callback: UserAgentCallback?) {
        // Same path as logoutUser, but with the caller's reason and callback.
        performClientLogout(reason, callback)
    }

    @Synchronized
    @Override
    override fun requestSharedLogout() {
        val agent =
            (super.getRegistry() as AgentRegistry).getAgent(ConfigAgent::class.java)!!
        val xa1 =
            ((agent as ConfigRepository).configStore.value as SettingsStore).getSettings()
                .androidSdkConfig
        // With SSO disabled a shared logout does nothing; otherwise it runs the client logout,
        // which keeps the SSO token for this reason.
        if (xa1?.isSsoDisabled == true) {
            Log.info(
                CachedUserRegistry.decryptString(""),
                CachedUserRegistry.decryptString("")
            )
            return
        }
        performClientLogout(UserAgent.LogoutReason.SHARED_LOGOUT, null)
    }

    @Override
    override fun selectProfile(s: String?, s1: String?, callback: UserAgentCallback?) {
        Log.debug(
            CachedUserRegistry.decryptString(""),
            StringBuilder(CachedUserRegistry.decryptString("")).append(s).toString()
        )

        val accountService = settingsAgent.value
        val logSink = profileAgent.value
        // Offline, the selection goes to SelectProfileHandler; online, to InnerAdapter2. Both get
        // the account service and log sink.
        val selectProfileHandler = if (ConnectivityUtils.isOffline(networkContext)) {
            SelectProfileHandler(this, accountService, logSink)
        } else {
            InnerAdapter2(this, accountService, logSink)
        }
        selectProfileHandler.selectProfileAsync(s, s1, callback)
    }

    @Override
    override suspend fun setHandle(s: String?): Any {
        val withContext = withContext(
            Dispatchers.IO
        ) {
            // Runs on Dispatchers.IO; a null handle is sent as an empty string.
            PlayerHandleSetter(this@UserAgentImpl, s ?: "").setHandle()
        }
        return withContext
    }

    @Override
    override fun setPreferredLanguage(s: String) {
        val profileu = sessionState.currentProfile
        if (profileu != null) {
            // Changes only the in-memory profile; unlike the token renewal path, this does not
            // call saveProfile.
            profileu.gamePreferredLanguage = (s)
        }
    }

    @Override
    override fun shouldShowProfileGateOrMenu(): Boolean {
        // A profile that is not ready always gets the gate or menu. For a ready one, true only
        // while the gate is unchecked and the config names PROFILE_GATE or MENU; null or other
        // values map to NONE and give false.
        if (sessionState.isProfileReady()) {
            var aa = profileGateState as AuthStateHolder

            if (!(aa.profileGateChecked)) {
                val gate: EnumTypeHolderB2? =
                    ((aa.agentSource as ConfigRepository).configStore.value as SettingsStore).getSettings()
                        .ngpPostLoginNavigation

                val gateMode = when (gate) {
                    EnumTypeHolderB2.MENU -> ProfileGateMode.MENU
                    EnumTypeHolderB2.PROFILE_GATE -> ProfileGateMode.PROFILE_GATE
                    else -> ProfileGateMode.NONE
                }
                if (gateMode == ProfileGateMode.PROFILE_GATE) {
                    return true
                }
            }
            aa = profileGateState as AuthStateHolder

            if (!(aa.profileGateChecked)) {

                val gate: EnumTypeHolderB2? =
                    ((aa.agentSource as ConfigRepository).configStore.value as SettingsStore).getSettings()
                        .ngpPostLoginNavigation

                val pagemode = when (gate) {
                    EnumTypeHolderB2.MENU -> ProfileGateMode.MENU
                    EnumTypeHolderB2.PROFILE_GATE -> ProfileGateMode.PROFILE_GATE
                    else -> ProfileGateMode.NONE
                }
                if (pagemode == ProfileGateMode.MENU) {
                    return true
                }
            }
            return false
        }
        return true
    }

    @Override
    override suspend fun startSsoFlow(): CheckAccessResult {
        val stringZ = networkContext

        // Like loginUser, records the start time and clears the in-flight logout flag before
        // anything else.
        SharedPrefs.putLong(
            stringZ,
            CachedUserRegistry.decryptString(""),
            System.currentTimeMillis()
        )
        SharedPrefs.runPrefTask(stringZ)
        loginInProgress.set(false)
        val agent =
            (super.getRegistry() as AgentRegistry).getAgent(ConfigAgent::class.java)!!

        val eligibilityChecker =
            ((agent as ConfigRepository).configStore.value as SettingsStore).getSettings()
                .androidSdkConfig
        // If this app's package is on the SSO-revoked list, login is required with no sign-in
        // attempt.
        if (eligibilityChecker?.ssoRevokedAppPackages?.contains(stringZ.packageName) == true) {
            Log.info(
                CachedUserRegistry.decryptString(""),
                CachedUserRegistry.decryptString("")
            )
            return CheckAccessResult(PlayerAccessState.LOGIN_REQUIRED, StatusConstants.OK,
                CachedUserRegistry.decryptString(""))
        }

        val loginWorkflowCallback = SsoLoginHandler(
            mainHandler, this, settingsAgent.value,
            (super.getRegistry() as AgentRegistry).storeApi, this.callbackRegistry
        )
        val status: Status = loginWorkflowCallback.signInWithStoredSso()
        Log.debug(
            CachedUserRegistry.decryptString(""),
            StringBuilder(CachedUserRegistry.decryptString("")).append(status).toString()
        )
        // Success notifies listeners of the login and sends the user to the profile gate with the
        // SSO sign-in reason.
        if (status.isSuccess) {
            ListItemAdapter2.notifyLogin(mainHandler, listeners)
            return CheckAccessResult(PlayerAccessState.PROFILE_GATE, StatusConstants.OK,
                profileGateReason = ProfileGateReason.ssoTokenSignIn)
        }
        // A missing SSO token, a missing provider or unsupported SSO leads to LOGIN_REQUIRED with
        // the code name as detail, e.g. NO_SSO_TOKEN; any other failure is FAILED with the
        // original status.
        if (status.statusCode != StatusCode.NO_SSO_TOKEN && status.statusCode != StatusCode.NO_SSO_PROVIDER
            && status.statusCode != StatusCode.SSO_NOT_SUPPORTED) {
            return CheckAccessResult(PlayerAccessState.FAILED, status, CachedUserRegistry.decryptString(""))
        }
        return CheckAccessResult(PlayerAccessState.LOGIN_REQUIRED, StatusConstants.OK, status.statusCode.name)
    }
}
