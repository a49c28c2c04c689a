/*
 * Runs the social features from one object. doInit stores the user agent and enabled flag, and
 * when social is enabled it wires the profile event handler, the echo subscription manager, the
 * web bridge listener, a connection-status collector and a user-state listener. Every public
 * operation first calls validateSession; when that fails, the call is skipped, returns an empty
 * flow or returns an error result. The observe methods return database flows filtered by
 * relationship status for the current profile. The refresh methods build a new operation object
 * per call and start its sync.
 */
package social

import android.content.Context
import app.webbridge.BridgeHolder
import app.webbridge.SocialCallbacks
import app.webbridge.WebBridgeListener
import app.graphql.schema.IconEnum
import app.ngp.Setting
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.social.SocialAgent
import com.netflix.games.social.SocialEventHandler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ClassCheck
import alturl.AltUrlFetcher
import app.graphql.schema.AutoLoginTokenScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import java.util.UUID
import app.social.logging.SocialPresenceLogger
import presence.GraphQLQueryRunner
import presence.ItemListLoader
import social.db.SocialDatabaseManager
import social.db.SocialRelationship
import app.social.invites.IncomingInvitesOperation
import app.social.invites.InvitesManager
import app.social.invites.SocialManager as RelationshipsOperation
import app.social.invites.SuggestedFriendsOperation
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0
import unnamed.u6ffu6cfu6e2

/**
 * Holds the collaborators built in the constructor. doInit must run before any validated call can
 * succeed, because userAgent starts null and socialEnabled starts false.
 */
class SocialManager : SocialAgent, Game {
    val context: Context
    val dbHelper: SocialPresenceLogger
    val eventHandlers: SocialEventForwarder
    val dbManager: SocialDatabaseManager
    val profileState: SocialEventHandler2
    var state: Int
    var initialized: Boolean = false
    val profileListener: SocialWebViewCallback
    val socialNetwork: GraphQLQueryRunner
    val profileChangeTag: String = "onProfileChange"
    /**
     * Passed to the subscription manager's subscribe when the current profile is activated during
     * doInit.
     */
    val initTag: String = "onInit"
    var userAgent: UserAgent? = null
    /**
     * Assigned only in doInit when social is enabled, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var socialSubscriptionHandler: SdkEchoManager
    /**
     * validateSession checks this first, and it stays false until doInit is called with enabled
     * set to true.
     */
    override var socialEnabled: Boolean = false
    /**
     * Non-null once a listener has been registered with the user agent; doInit checks it so that
     * repeated calls do not add another listener.
     */
    var userAgentListener: SocialUserStatusListener? = null
    /**
     * Kept so that a repeated doInit can cancel the earlier connection-status collector before it
     * starts a new one.
     */
    private var connectionStatusJob: Job? = null
    var webBridgeClient: WebBridgeListener? = null
    /** Where the social web view setup reports its failures. */
    val exceptionHandler: CoroutineExceptionHandler = ExceptionLogger(CoroutineExceptionHandler.Key)
    /** The web view the loader built for the social pages; set once the loader has run. */
    lateinit var singletonSocialWebView: SocialCallbacks

    /**
     * Order matters here: the logger is passed to the forwarder, and the forwarder is passed to
     * the database manager, so each must exist before the next is built.
     */
    constructor(context: Context) : super() {
        this.context = context
        this.dbHelper = SocialPresenceLogger(context)
        this.eventHandlers = SocialEventForwarder(this.dbHelper, this)
        this.dbManager = SocialDatabaseManager(context, this.eventHandlers)
        this.profileState = SocialEventHandler2()
        this.state = 2
        this.profileListener = SocialWebViewCallback(this)
        this.socialNetwork = GraphQLQueryRunner()
    }

    companion object {
        @JvmField
        val STATE_NONE: Int = 0

        @JvmStatic
        fun syncPlayerData(manager: SocialManager) {
            val ua = manager.userAgent
            if (ua != null) {
                val playerId = ua.getCurrentPlayerId()
                if (playerId != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        SocialDbSummarizer(manager, playerId).summarize()
                    }
                }
            }
        }

        /**
         * Reached only through addEventHandler, after the session check has passed.
         */
        private fun registerHandler(manager: SocialManager, handler: SocialEventHandler) {
            Log.debug(
                u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`یۄ۷۵۟ۓ_ے۪ۈۙ`(2539),
                u6ffu6cfu6e2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(3392)
            )
            manager.eventHandlers.handlers.add(handler)
        }

        /**
         * Reached only through removeEventHandler, after the session check has passed.
         */
        private fun unregisterHandler(manager: SocialManager, handler: SocialEventHandler) {
            manager.eventHandlers.handlers.remove(handler)
        }

        private fun refreshSocialData(manager: SocialManager) {
            // Builds a fresh relationships operation from the manager's shared context, user
            // agent, database and query runner, then runs its sync.
            val operation = RelationshipsOperation(
                manager.context, manager.userAgent,
                manager.dbManager, manager.socialNetwork
            )
            operation.syncSocialData()
        }

        private fun refreshLists(manager: SocialManager) {
            // Each call passes a newly generated random UUID string to the invites manager.
            val invitesManager = InvitesManager(
                manager.context, manager.userAgent,
                manager.dbManager, manager.socialNetwork,
                UUID.randomUUID().toString()
            )
            invitesManager.syncInvites()
        }

        private fun refreshAvatars(manager: SocialManager) {
            // Runs the incoming-invites operation's background sync with the same shared
            // collaborators.
            val syncOp = IncomingInvitesOperation(
                manager.context, manager.userAgent,
                manager.dbManager, manager.socialNetwork
            )
            syncOp.syncInvitesInBackground()
        }

        /**
         * Returns the database's entries with status ALL for the current profile. When there is no
         * user agent, no profile id or no flow, it returns a flow that emits one empty list
         * instead.
         */
        private fun observeProfileFlow(manager: SocialManager, ua: UserAgent): Flow<*> {
            val userAgent = manager.userAgent
            val dbMgr = manager.dbManager
            RelationshipsOperation(manager.context, userAgent, dbMgr, manager.socialNetwork)
            if (userAgent != null) {
                val profileId = userAgent.getCurrentProfileGuid()
                if (profileId != null) {
                    val flow = dbMgr.observeEntriesByStatus(profileId, SocialRelationship.ALL)
                    if (flow != null) return flow
                }
            }
            return flowOf(emptyList<Any>())
        }

        /**
         * Passes the ucid as the source filter. Unlike the status observers, its fallback is a
         * flow that emits nothing, not one empty list.
         */
        private fun observeFlowForUcid(manager: SocialManager, ucid: String, ua: UserAgent): Flow<*> {
            val userAgent = manager.userAgent
            val dbMgr = manager.dbManager
            if (userAgent != null) {
                val profileId = userAgent.getCurrentProfileGuid()
                if (profileId != null) {
                    return dbMgr.observeEntriesBySource(profileId, ucid)
                }
            }
            return emptyFlow<Any>()
        }

        /**
         * Same shape as observeProfileFlow, but filtered to FRIENDS.
         */
        private fun observeStateFlow(manager: SocialManager, ua: UserAgent): Flow<*> {
            val userAgent = manager.userAgent
            val dbMgr = manager.dbManager
            IncomingInvitesOperation(manager.context, userAgent, dbMgr, manager.socialNetwork)
            if (userAgent != null) {
                val profileId = userAgent.getCurrentProfileGuid()
                if (profileId != null) {
                    val flow = dbMgr.observeEntriesByStatus(profileId, SocialRelationship.FRIENDS)
                    if (flow != null) return flow
                }
            }
            return flowOf(emptyList<Any>())
        }

        /**
         * Same shape as observeProfileFlow, but filtered to RECOMMENDED.
         */
        private fun observeListFlow(manager: SocialManager, ua: UserAgent): Flow<*> {
            val userAgent = manager.userAgent
            val dbMgr = manager.dbManager
            InvitesManager(manager.context, userAgent, dbMgr, manager.socialNetwork, UUID.randomUUID().toString())
            if (userAgent != null) {
                val profileId = userAgent.getCurrentProfileGuid()
                if (profileId != null) {
                    val flow = dbMgr.observeEntriesByStatus(profileId, SocialRelationship.RECOMMENDED)
                    if (flow != null) return flow
                }
            }
            return flowOf(emptyList<Any>())
        }

        /**
         * Same shape as observeProfileFlow, but filtered to SETTINGS.
         */
        private fun observeSettingsFlow(manager: SocialManager, ua: UserAgent): Flow<*> {
            val userAgent = manager.userAgent
            val dbMgr = manager.dbManager
            SuggestedFriendsOperation(manager.context, userAgent, dbMgr, manager.socialNetwork)
            if (userAgent != null) {
                val profileId = userAgent.getCurrentProfileGuid()
                if (profileId != null) {
                    val flow = dbMgr.observeEntriesByStatus(profileId, SocialRelationship.SETTINGS)
                    if (flow != null) return flow
                }
            }
            return flowOf(emptyList<Any>())
        }
    }

    /**
     * Runs the block with the validated user agent. Any session failure yields an empty flow, so
     * collectors complete without items and never see the error.
     */
    fun observeWith(block: (UserAgent) -> Flow<*>): Flow<*> {
        val result = validateSession()
        if (result.error == null) {
            return block(result.data!!)
        }
        return emptyFlow<Any>()
    }

    /**
     * Each observer below delegates to one companion builder: profile maps to ALL, friends to
     * FRIENDS, recommendations to RECOMMENDED and notifications to SETTINGS.
     */
    fun observeProfile(): Flow<*> {
        return observeWith { ua -> observeProfileFlow(this, ua) }
    }

    fun observeFriends(): Flow<*> {
        return observeWith { ua -> observeStateFlow(this, ua) }
    }

    fun observeRecommendations(): Flow<*> {
        return observeWith { ua -> observeListFlow(this, ua) }
    }

    fun observeNotifications(): Flow<*> {
        return observeWith { ua -> observeSettingsFlow(this, ua) }
    }

    fun observeUcid(ucid: String): Flow<*> {
        return observeWith { ua -> observeFlowForUcid(this, ucid, ua) }
    }

    /**
     * The handler is silently ignored when the session check fails, and nothing tells the caller
     * that it was not added.
     */
    override fun addEventHandler(handler: SocialEventHandler) {
        val block: () -> Unit = { registerHandler(this, handler) }
        val result = this.validateSession()
        if (result.error == null) {
            block()
        }
    }

    /**
     * Same silent skip as addEventHandler, so a handler added while the session was valid stays
     * registered if the session later fails.
     */
    override fun removeEventHandler(handler: SocialEventHandler) {
        val block: () -> Unit = { unregisterHandler(this, handler) }
        val result = this.validateSession()
        if (result.error == null) {
            block()
        }
    }

    /**
     * The three refresh methods share one pattern: they skip on a failed session and otherwise
     * start the sync at once on the calling thread.
     */
    fun refreshSocial() {
        val block: () -> Unit = { refreshSocialData(this) }
        val result = this.validateSession()
        if (result.error == null) {
            block()
        }
    }

    fun refreshPresence() {
        val block: () -> Unit = { refreshLists(this) }
        val result = this.validateSession()
        if (result.error == null) {
            block()
        }
    }

    fun refreshAvatarsAll() {
        val block: () -> Unit = { refreshAvatars(this) }
        val result = this.validateSession()
        if (result.error == null) {
            block()
        }
    }

    /**
     * Loads the settings list and returns the scope of the setting whose id matches a fixed key.
     * Without a repository, the loader is not called and the not-initialized error takes the place
     * of the load result. Example: if the list holds the matching setting with a null scope, the
     * search stops, and since the load had no error the method returns INTERNAL.
     */
    suspend fun fetchSocialData(): NetflixResult<IconEnum> {
        val repository = socialNetwork.repository
        val result: NetflixResult<List<Setting>> = if (repository == null) {
            NetflixResult.withError(ErrorCodes.Common.PLATFORM_NOT_INITIALIZED, null)
        } else {
            ItemListLoader(repository).fetchItems()
        }
        // A null data list skips the search and goes straight to the error checks below.
        val data = result.data as List<*>?
        if (data != null) {
            // Only the first entry with a matching key is considered.
            for (item in data) {
                // Throws ClassCastException if an item is not a Setting.
                val payload = item as Setting?
                if (payload?.id == u6ffu6cfu6e2.`_ۡ۳ێ_ېۂ۴`(3411)) {
                    val value = payload?.scope
                    if (value != null) {
                        return NetflixResult.withData(value)
                    }
                    break
                }
            }
        }
        // Reached when no usable scope was found. The load's own error is passed through; if there
        // is none, INTERNAL is returned.
        val error = result.error
        if (error != null) {
            return NetflixResult.withError(error)
        }
        return NetflixResult.withError(ErrorCodes.Common.INTERNAL)
    }

    /**
     * On a failed session, returns an error result carrying the failure's code and message and
     * does not run the block. Otherwise it returns whatever the block returns.
     */
    suspend fun withSocialData(block: suspend (UserAgent) -> Any?): Any? {
        val result = validateSession()
        if (result.error != null) {
            val err = result.error
            return NetflixResult.withError<Any>(err?.code!!, err?.message)
        }
        return block(result.data!!)
    }

    fun setupSocial(ua: UserAgent) {
        // Runs only when the looked-up class is present; the lookup result is cached.
        val cached = ClassCheck.cachedResult
        val available: Boolean
        // The first call does the Class.forName lookup. Any Throwable, including a missing class,
        // counts as not found, and that false is cached as well, so later calls return early
        // without trying again.
        if (cached == null) {
            val className = u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`ۅۋۻ_ێ۴ۑۘۉ`(3125)
            var found = false
            try {
                Class.forName(className)
                found = true
            } catch (e: Throwable) {
            }
            ClassCheck.cachedResult = found
            available = found
        } else {
            available = cached
        }
        if (!available) {
            return
        }
        // The web view loader runs in a new IO scope, and its failures go to exceptionHandler
        // rather than to the caller.
        val loader = AltUrlFetcher(ua, AutoLoginTokenScope.DEFAULT)
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            SocialWebViewLoader(loader, this@SocialManager, ua)()
        }
    }

    /**
     * Can be called more than once. userAgent and socialEnabled are overwritten, the bridge
     * listener and user-state listener are added only when absent, and the connection collector is
     * replaced. A later call with enabled false stores the flag, so validateSession then fails,
     * but the earlier setup is not undone.
     */
    fun doInit(ua: UserAgent, enabled: Boolean) {
        this.userAgent = ua
        this.socialEnabled = enabled
        val tag = _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۅۋۻ_ێ۴ۑۘۉ`(2853)
        if (enabled) {
            this.profileState.enabled = true
            this.profileState.dataSource = this.dbManager
            this.profileState.sessionStore = this
            // A new echo manager is created on every enabled call and replaces any earlier one.
            this.socialSubscriptionHandler = SdkEchoManager(ua, this.profileState)
            val bridge = BridgeHolder.getInstance()
            val listener = this.profileListener
            // When the bridge is already ready, onLoaded is called directly before the listener is
            // registered, so setup does not depend on a later ready event.
            if (bridge.bridgeReady) {
                listener.onLoaded()
            }
            val list = bridge.webBridgeListeners
            if (!list.contains(listener)) {
                list.add(listener)
            }
            // Profile-dependent setup. The repository is set on the query runner only when it has
            // none, so an earlier repository is kept.
            if (ua.isCurrentProfileActivated()) {
                val repository = ua.getGraphQLRepository()
                val queryRunner = this.socialNetwork
                if (queryRunner.repository == null) {
                    queryRunner.repository = repository
                }
                this.socialSubscriptionHandler.subscribe(this.initTag)
                Log.debug(tag, "current profile activated: setup social webview it'll init singleton webview")
                this.setupSocial(ua)
            }
            // Launched whether or not the current profile is activated; replaces any earlier collector.
            connectionStatusJob?.cancel()
            connectionStatusJob = CoroutineScope(Dispatchers.IO).launch {
                ConnectionListenerLauncher(this@SocialManager, ua).collectConnectionStatus()
            }
            // The repository is assigned here as well, so the query runner gets one even when the
            // profile was not activated above.
            if (this.userAgentListener == null) {
                val repository = ua.getGraphQLRepository()
                val queryRunner = this.socialNetwork
                if (queryRunner.repository == null) {
                    queryRunner.repository = repository
                }
                Log.debug(tag, "registerForUserStateChanges loggedIn?:" + ua.isUserLoggedIn())
                val newListener = SocialUserStatusListener(this, ua)
                ua.addListener(newListener)
                this.userAgentListener = newListener
            } else {
                Log.debug(tag, "userAgent state listener already registered, ignore.")
            }
        } else {
            Log.debug(tag, "Social features are disabled")
        }
        Log.debug(tag, "doInit done")
    }

    // Fails when social is off, no user agent is set, or no profile is selected.
    override fun validateSession(): NetflixResult<UserAgent> {
        // The checks run in order, so with social disabled the result is NOT_SUPPORTED even when
        // no user agent is set.
        if (!this.socialEnabled) {
            return NetflixResult.withError(ErrorCodes.Common.NOT_SUPPORTED)
        }
        val userAgent = this.userAgent
        if (userAgent == null) {
            return NetflixResult.withError(ErrorCodes.Common.PLATFORM_NOT_INITIALIZED)
        }
        if (userAgent.getCurrentProfileGuid() == null) {
            return NetflixResult.withError(ErrorCodes.Common.PLAYER_NOT_SELECTED)
        }
        return NetflixResult.withData(userAgent)
    }
}
