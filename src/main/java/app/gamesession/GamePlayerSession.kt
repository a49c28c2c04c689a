/*
 * Runs player-session setup as an agent. initialize reads stored preferences, logs a setup line
 * and may open a logging session through Logger.startSession, keeping its id in
 * CountCallable.sessionId. It then builds one GameSessionTracker shared by a controller detector,
 * a GameAccessHolder and a GameHeartbeatTracker, and requests token authorization through
 * onUserStateLoaded. onPlayerAccessChanged compares the tracker's profile-activated flag before
 * and after a refresh to stop or start gameplay logging, and clears the session timing when the
 * player changes. The companion object fills its private strings once at class load through
 * initStrings, and each string passes through xorDecode against a generated key table that is
 * built once and cached.
 */
package app.gamesession

import android.content.Context
import app.agent.AgentBase
import app.util2.TokenAuthRequest
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.action.pft.RunTest
import com.netflix.cl.model.pft.RunType
import com.netflix.cl.model.pft.SourceCodeReference
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.nfgsdk.internal.PlatformClientContext

// GamePlayerSession: Player lifecycle, session start/stop, and access monitoring.
class GamePlayerSession(context: PlatformClientContext, list: List<String>) : AgentBase(context, list), GameAccessAgent {

    /**
     * Null until initialize runs; while it is null, onUserStateLoaded does nothing.
     */
    @JvmField
    var accessMonitor: GameAccessHolder? = null
    /**
     * Null until initialize runs; until then getCurrentSessionId returns null and
     * onPlayerAccessChanged ignores events.
     */
    @JvmField
    var heartbeatTracker: GameHeartbeatTracker? = null

    /**
     * accessMonitor must be assigned before the final onUserStateLoaded call, which reads it.
     */
    public override fun initialize() {
        val context: Context = clientContext.getContext()

        Log.debug(initTag, initStartMsg)

        // Both preferences default to null when missing, and the StringBuilder below then appends
        // the text "null".
        val appVersion: String? = SharedPrefs.getString2(context, appVersionKey, null)
        val userId: String? = SharedPrefs.getString2(context, userIdKey, null)
        val sb: StringBuilder = StringBuilder(sessionPrefix).append(CountCallable.sessionId).append(userIdLabel).append(userId).append(appVersionLabel).append(appVersion)
        Log.info(initTag, sb.toString())
        val reference: SourceCodeReference = SourceCodeReference(sourceReferenceOwner, sourceReferenceName, sourceReferenceVersion)
        val playerToken: String? = SharedPrefs.getString2(context, playerTokenKey, null)
        // The enabled flag is set only when both the user id and the app version are stored.
        if (userId != null && appVersion != null) {
            CountCallable.enabled = true
            Log.debug(initTag, enabledMsg)
        }
        // A matching player token forces a new logging session even if one already exists.
        // Otherwise a session starts only when none exists yet, so calling initialize again does
        // not open a second one.
        if (playerToken != null && playerToken == playerTokenExpected) {
            val sb2: StringBuilder = StringBuilder(forcedSessionMsg).append(userId)
            Log.debug(initTag, sb2.toString())
            SharedPrefs.putString(context, storedUserIdKey, userId)
            CountCallable.sessionId = Logger.startSession(RunTest(null, RunType.development, reference, null, null, userId, appVersion, null))
        } else if (CountCallable.sessionId == null && appVersion != null && userId != null) {
            CountCallable.sessionId = Logger.startSession(RunTest(null, RunType.development, reference, null, null, userId, appVersion, null))
            Log.debug(initTag, sessionStartedMsg + CountCallable.sessionId)
            Log.debug(initTag, sessionUserMsg + userId)
        }

        // A single tracker instance is shared by the detector, the access holder and the heartbeat
        // tracker, so all of them see the same session id and timing.
        val gameSessionState: GameSessionTracker = GameSessionTracker(clientContext.getContext())
        // The lambda reads the session id each time it is invoked, so it follows later resets and
        // is never a fixed copy.
        val detector: ControllerDetector = ControllerDetector(clientContext.getContext()) { sessionIdOf(gameSessionState) }

        val accessHolder: AppContextHolder = AppContextHolder(clientContext.getContext())
        // onUserStateLoaded later casts controller.gateProvider to AppContextHolder2 to read its
        // context, and that cast throws if the provider is of another type.
        val gatedContextProvider: AppContextHolder2 = AppContextHolder2(clientContext.getContext())
        this.accessMonitor = GameAccessHolder(registry, this.clientContext, accessHolder, gameSessionState, gatedContextProvider)
        // Building the tracker posts the first heartbeat and may start a game session immediately.
        this.heartbeatTracker = GameHeartbeatTracker(getRegistry(), gameSessionState, detector)
        // A null status is passed on to LoggingAccessCallback.
        onUserStateLoaded(null)
    }

    /**
     * Sends a token request only when the user state is READY. The token is null when there is no
     * current profile, and the stored access value falls back to the given default when missing.
     */
    fun onUserStateLoaded(status: AccessCallback?) {
        val holder: GameAccessHolder? = this.accessMonitor
        if (holder != null) {
            Log.info(accessTag, accessCheckMsg)
            if (holder.checker.userAgent.userState == UserAgent.UserState.READY) {
                val controller = holder.checker
                val callback = LoggingAccessCallback(status, controller)
                val currentProfile: UserProfile? = controller.userAgent.currentProfile
                val token: String? = currentProfile?.gamerAccessToken
                val userAgent: UserAgent = controller.userAgent
                val accessValue: String = SharedPrefs.getString2((controller.gateProvider as AppContextHolder2).context, accessKey, "")
                // The result reaches status through the LoggingAccessCallback wrapper.
                TokenAuthRequest(userAgent, accessValue, token).send(callback)
                return
            }
            Log.info(accessTag, notLoggedInMsg)
        }
    }

    /** The name most callers use for [getCurrentSessionId]. */
    override fun getSessionId(): String? = getCurrentSessionId()

    /**
     * Reads the id from the tracker's shared GameSessionTracker and not from
     * CountCallable.sessionId.
     */
    fun getCurrentSessionId(): String? {
        val tracker: GameHeartbeatTracker? = this.heartbeatTracker
        if (tracker != null) {
            return tracker.sessionState.sessionId
        }
        return null
    }

    // GameAccessAgent implementation
    override fun getAgentName(): String {
        return Companion.agentName
    }

    /**
     * Has no effect here; UI visibility is handled by the listener that GameHeartbeatTracker
     * registers.
     */
    override fun onNetflixUiShown() {
    }

    override fun onNetflixUiHidden() {
    }

    /**
     * Example transitions: active to inactive with a game started stops the session and returns,
     * skipping the player-change check. Inactive to active starts a session if none is running and
     * then checks for a player change. Active to active only checks for a player change. Active to
     * inactive with no game started does nothing.
     */
    override fun onPlayerAccessChanged(event: PlayerAccessEvent) {
        // --- Player access monitoring ---
        val tracker: GameHeartbeatTracker? = this.heartbeatTracker
        if (tracker != null) {
            val was: Boolean = tracker.isProfileActivated

            // The flag is refreshed before the comparison, so was holds the value from the
            // previous event or from refreshState.
            tracker.isProfileActivated = tracker.userAgent.isCurrentProfileActivated

            Log.debugFormat(accessChangeTag, profileStateFormat, was, tracker.isProfileActivated)

            if (was && !tracker.isProfileActivated) {
                Log.debug(accessChangeTag, profileDeactivatedMsg)
                if (tracker.gameStarted.get()) {
                    tracker.stopGameSession(stopReason)
                    return
                }
            } else {
                if (!was && tracker.isProfileActivated) {
                    Log.debug(accessChangeTag, profileActivatedMsg)
                    if (!tracker.gameStarted.get()) {
                        tracker.startGameSession(startReason)
                    }
                }
                if (GameHeartbeatTracker.isPlayerChanged(event)) {
                    val sessionState: GameSessionTracker = tracker.sessionState
                    Log.debug(resetTag, resetMsg)
                    // The reset zeroes the timing and clears the session id but leaves gameStarted
                    // unchanged, so the next heartbeat takes the skip branch until a new id
                    // exists.
                    sessionState.activeSinceMillis = 0
                    sessionState.accumulatedMillis = 0
                    sessionState.state.sessionId = null
                    sessionState.state.lastActivityMillis = 0
                }
            }
        }
    }

    companion object {
        /**
         * Caches the key table across calls; it is filled on the first xorDecode call.
         */
        @JvmField
        var xorKeyTable: CharArray? = null

        /**
         * These fields are assigned by initStrings in the companion init, before any instance can
         * read them.
         */
        private lateinit var sessionUserMsg: String
        private lateinit var forcedSessionMsg: String
        private lateinit var playerTokenExpected: String
        private lateinit var profileStateFormat: String
        private lateinit var accessTag: String
        private lateinit var initStartMsg: String
        private lateinit var sourceReferenceName: String
        private lateinit var sessionPrefix: String
        private lateinit var sessionStartedMsg: String
        private lateinit var accessCheckMsg: String
        private lateinit var playerTokenKey: String
        private lateinit var storedUserIdKey: String
        private lateinit var resetTag: String
        private lateinit var userIdLabel: String
        private lateinit var resetMsg: String
        private lateinit var profileDeactivatedMsg: String
        private lateinit var initTag: String
        private lateinit var sourceReferenceOwner: String
        private lateinit var profileActivatedMsg: String
        private lateinit var appVersionLabel: String
        private lateinit var notLoggedInMsg: String
        private lateinit var agentName: String
        private lateinit var appVersionKey: String
        private lateinit var accessChangeTag: String
        private lateinit var userIdKey: String
        private lateinit var startReason: String
        private lateinit var stopReason: String
        private lateinit var sourceReferenceVersion: String
        private lateinit var accessKey: String
        private lateinit var enabledMsg: String

        /**
         * The input must be at most 32767 characters long, or indexing the key table throws.
         * Applying the function twice to a string returns the original, because XOR with the same
         * key undoes itself.
         */
        @JvmStatic
        fun xorDecode(s: String): String {
            // The key table is generated once and cached in xorKeyTable
            var key: CharArray? = xorKeyTable
            if (key == null) {
                var state: Int = 3
                key = CharArray(32767)
                var idx = 0
                while (idx < 32767) {
                    // state stays non-negative, so every table entry lies in 0 to 62.
                    state = (state + (state xor idx) + 40) % 63
                    key[idx] = state.toChar()
                    idx++
                }
                xorKeyTable = key
            }

            // Each character is combined with the key entry at its own index, so the same
            // character at different positions can map to different results.
            val chars: CharArray = s.toCharArray()
            var i: Int = 0
            while (i < chars.size) {
                chars[i] = (chars[i].code xor key[i].code).toChar()
                i++
            }
            return String(chars)
        }

        /**
         * Passed to the detector as a lambda so that it reads the current session id each time it
         * is called.
         */
        @JvmStatic
        fun sessionIdOf(gameSessionTracker: GameSessionTracker): String? {
            return gameSessionTracker.sessionId
        }

        /**
         * With true, the false pass runs first and then every field is assigned again.
         */
        @JvmStatic
        fun initStrings(reverse: Boolean) {
            if (reverse) {
                initStrings(false)
            }
            sessionUserMsg = xorDecode("")
            forcedSessionMsg = xorDecode("")
            playerTokenExpected = xorDecode("")
            profileStateFormat = xorDecode("")
            accessTag = xorDecode("")
            initStartMsg = xorDecode("")
            sourceReferenceName = xorDecode("")
            sessionPrefix = xorDecode("")
            sessionStartedMsg = xorDecode("")
            accessCheckMsg = xorDecode("")
            playerTokenKey = xorDecode("")
            storedUserIdKey = xorDecode("")
            resetTag = xorDecode("")
            userIdLabel = xorDecode("")
            resetMsg = xorDecode("")
            profileDeactivatedMsg = xorDecode("")
            initTag = xorDecode("")
            sourceReferenceOwner = xorDecode("")
            profileActivatedMsg = xorDecode("")
            appVersionLabel = xorDecode("")
            notLoggedInMsg = xorDecode("")
            agentName = xorDecode("")
            appVersionKey = xorDecode("")
            accessChangeTag = xorDecode("")
            userIdKey = xorDecode("")
            startReason = xorDecode("")
            stopReason = xorDecode("")
            sourceReferenceVersion = xorDecode("")
            accessKey = xorDecode("")
            enabledMsg = xorDecode("")
        }

        /**
         * Runs once when the companion class is initialized, so the fields are ready before any
         * member reads them.
         */
        init {
            initStrings(false)
        }
    }
}
