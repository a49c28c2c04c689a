/*
 * Drives gameplay logging for one GameSessionTracker: it emits an app heartbeat and, when there is
 * play time and a session id, a game heartbeat every minute while the app has activities. It also
 * logs gameplay start and stop events. The constructor registers a UI visibility listener and
 * reads the profile and foreground state through refreshState, which may start a session at once.
 * It then posts the first heartbeat on a Handler tied to the registry's handler thread.
 * sendHeartbeat reschedules itself, and start and stop update the tracker's timing fields and the
 * gameStarted flag, which GamePlayerSession checks to avoid a double start or stop. When the
 * session recorder is enabled, each heartbeat, start and stop is also written as JSON through
 * logEvent2.
 */
package app.gamesession

import android.os.Handler
import app.agent.AgentRegistry
import app.agent.AppServices
import app.eventsink.EventType
import app.eventsink.logEvent2
import activity.ActivityTracker
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.AppHeartbeat
import com.netflix.cl.model.event.discrete.game.AppStateChanged
import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.cl.model.game.AppStateType
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ClockUtils
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.mediaclient.util.StringUtils
import java.util.Optional
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.StringPoolAlpha
import unnamed.StringPoolBeta
import unnamed.StringPoolGamma
import unnamed.StringPoolDelta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolZeta
import unnamed.StringPoolEta
import unnamed.StringPoolTheta
import unnamed.StringPoolIota
import unnamed.StringPoolKappa

// GameHeartbeatTracker: Orchestrates user-activity timer, lifecycle events, and heartbeat events.
class GameHeartbeatTracker(services: AppServices, @JvmField val sessionState: GameSessionTracker, val sessionListener: ControllerDetector) {

    /**
     * Its hasActivities() serves as the foreground test in the initial state log, refreshState and
     * every heartbeat tick.
     */
    val appLifecycle: ActivityTracker
    /**
     * Bound to the registry's handler thread looper, so every posted heartbeat runs on that thread
     * and not on the caller's.
     */
    @JvmField
    val handler: Handler

    /**
     * A snapshot of userAgent.isCurrentProfileActivated, refreshed by refreshState and by
     * GamePlayerSession.onPlayerAccessChanged, which compares the old and new values to detect
     * activation and deactivation.
     */
    @JvmField
    var isProfileActivated: Boolean = false
    /**
     * Written only by refreshState.
     */
    @JvmField
    var inForeground: Boolean = false
    /**
     * Set to true by refreshState when the profile is activated and the app is in the foreground.
     */
    @JvmField
    val sessionActive: AtomicBoolean = AtomicBoolean(false)
    /**
     * True from the end of startGameSession until stopGameSession; neither method checks it, so
     * callers must test it to avoid logging a second start or stop.
     */
    @JvmField
    val gameStarted: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    val userAgent: UserAgent
    /** True while the SDK's own UI is on top (set by [NetflixUiVisibilityListener]). */
    @JvmField
    var wasPlayerActive: Boolean = false
    /**
     * One shared instance, so removeCallbacks in sendHeartbeat can cancel a pending post; a fresh
     * lambda would not match the queued one.
     */
    @JvmField
    val heartbeatRunnable: Runnable = Runnable { sendHeartbeat() }

    /**
     * userAgent must be assigned before refreshState, which reads it, and handler before the first
     * post.
     */
    init {
        val listener = NetflixUiVisibilityListener(this)
        // Throws ClassCastException if services is not an AgentRegistry.
        val registry = services as AgentRegistry
        val handlerThread = registry.handlerThread
        this.handler = Handler(handlerThread.getLooper())
        this.appLifecycle = registry.getLifecycle()
        val obj = registry.getCallbacks()
        obj.addUiVisibilityListener(listener)

        val agentRegistry = registry as AgentRegistry
        this.userAgent = agentRegistry.getAgent(UserAgent::class.java) as UserAgent

        // This may call startGameSession synchronously on the constructing thread, before any
        // heartbeat has run.
        refreshState()
        // Runs the first heartbeat as soon as the looper gets to it; later ticks are scheduled by
        // sendHeartbeat itself.
        this.handler.post(this.heartbeatRunnable)

        // Log initial app state on startup (backgrounded or foregrounded)
        val initState = if (appLifecycle.hasActivities()) AppStateType.foregrounded else AppStateType.backgrounded
        // The previous state is logged as none because no earlier state exists at construction.
        Logger.logEvent(
            AppStateChanged(
                sessionState.sessionId,
                initState,
                AppStateType.none
            )
        )
    }

    // -------------------------------------------------------------------------
    // Heartbeat
    // -------------------------------------------------------------------------

    fun sendHeartbeat() {
        // Clearing any pending run before reposting at the end keeps at most one heartbeat queued,
        // even if the runnable was posted twice.
        this.handler.removeCallbacks(this.heartbeatRunnable)
        // This returns before the repost, so heartbeats stop until something posts
        // heartbeatRunnable again.
        if (!appLifecycle.hasActivities()) return

        // Logged on every foreground tick, even when the game heartbeat below is skipped.
        Logger.logEvent(AppHeartbeat())

        val watchTime = sessionState.playTimeMillis
        val sessionId = sessionState.sessionId
        val tag = StringPoolAlpha.decode(13638)
        val builder: StringBuilder

        // For example, after a player switch zeroes the timing and clears the session id, the tick
        // takes the skip branch and only logs.
        if (watchTime > 0 && sessionId != null) {
            val heartbeat = GameHeartbeat(watchTime, sessionId)
            Logger.logPriorityEvent(heartbeat, "games/lifecycleevents")
            val recorder = sessionState.recorder
            // With the recorder enabled, the same event is also stored locally as JSON under the
            // heartbeat event type.
            if (recorder.enabled) {
                val json: JSONObject = heartbeat.toJSONObject()
                Log.debugFormat(StringPoolBeta.decode(13640), "putting %s", json)
                logEvent2(recorder.context, EventType.Heartbeat.value, json.toString())
            }
            builder = StringBuilder("heartbeat - sessionId: ")
        } else {
            builder = StringBuilder("heartbeat - skip - sessionId: ")
        }
        Log.debug(tag, builder.append(sessionId).append(", duration: ").append(watchTime).toString())

        // Reschedules the next tick 60,000 ms from now.
        this.handler.postDelayed(this.heartbeatRunnable, HEARTBEAT_INTERVAL_MS)
    }

    // -------------------------------------------------------------------------
    // Session lifecycle forwarding (called by GamePlayerSession)
    // -------------------------------------------------------------------------

    fun startGameSession(reason: String?) {
        // Nothing here checks gameStarted, so every call logs another GameplayStart.
        Log.debugFormat(StringPoolBeta.fetch(13641), "%s:: Game started for logging purpose...", reason)
        val recorder = sessionState.recorder
        // A matching stored flag can only turn the recorder on; this method never turns it off.
        val recordingFlag: String? = SharedPrefs.getString2(recorder.context, StringPoolGamma.decode(13642), null)
        if (recordingFlag != null && recordingFlag == StringPoolDelta.lookup(281)) {
            recorder.enabled = true
        }
        // Clears the stop timestamp that stopGameSession left.
        sessionState.state.lastActivityMillis = 0
        // Uses a monotonic clock, so wall-clock changes cannot skew the measured play time.
        sessionState.activeSinceMillis = ClockUtils.getMonotonicTime()
        val sessionId = sessionState.sessionId
        if (!StringUtils.areEqual(sessionState.sessionId, sessionId)) {
            sessionState.accumulatedMillis = 0
        }
        val start = GameplayStart(sessionId)
        Logger.logPriorityEvent(start, "games/lifecycleevents")
        val startRecorder = sessionState.recorder
        if (startRecorder.enabled) {
            val json: JSONObject = start.toJSONObject()
            Log.debugFormat(StringPoolZeta.resolve(13640), "putting  start %s", json)
            logEvent2(startRecorder.context, EventType.Start.value, json.toString())
        }
        val watchTime = sessionState.playTimeMillis
        Log.debug(StringPoolEta.decodeString(13638), "start - sessionId: " + sessionId + ", duration: " + watchTime)
        // Asks the detector to scan devices each time a session starts.
        sessionListener.scanAllDevices()
        // Set only after the start event is logged, so a concurrent check still sees false while
        // logging is in progress.
        gameStarted.set(true)
    }

    /**
     * Can start a session but never stops one, and it does not check gameStarted, so each call
     * made while signed in and in the foreground logs another start.
     */
    fun refreshState() {
        this.isProfileActivated = this.userAgent.isCurrentProfileActivated
        this.inForeground = appLifecycle.hasActivities()
        val tag = StringPoolTheta.resolve(13641)
        Log.debugFormat(tag, "User signed in: %b, app in foreground: %b", this.isProfileActivated, this.inForeground)
        if (this.isProfileActivated && this.inForeground) {
            Log.debug(tag, "SDK started:: Game started for logging purpose")
            this.sessionActive.set(true)
            startGameSession(StringPoolEpsilon.lookup(13658))
        }
    }

    /**
     * Callers are expected to check gameStarted first; this method logs a stop unconditionally.
     */
    fun stopGameSession(reason: String?) {
        Log.debugFormat(StringPoolIota.decode(13641), "%s:: Game stopped for logging purpose...", reason)
        val sessionId = sessionState.sessionId
        val watchTime = sessionState.playTimeMillis
        Log.debug(StringPoolKappa.resolve(13638), "stop -  sessionId: " + sessionId + ", duration: " + watchTime)
        // Records when play stopped, in the same monotonic time base as activeSinceMillis.
        sessionState.state.lastActivityMillis = ClockUtils.getMonotonicTime()
        val stop = GameplayStop(
            sessionState.playTimeMillis, sessionId
        )
        Logger.logPriorityEvent(stop, "games/lifecycleevents")
        val recorder = sessionState.recorder
        if (recorder.enabled) {
            val json: JSONObject = stop.toJSONObject()
            Log.debugFormat(StringPoolZeta.resolve(13640), "putting  %s", json)
            logEvent2(recorder.context, EventType.Stop.value, json.toString())
        }
        // playTimeMillis is captured into accumulatedMillis before activeSinceMillis is zeroed;
        // the next start sets activeSinceMillis afresh.
        sessionState.accumulatedMillis = sessionState.playTimeMillis
        sessionState.activeSinceMillis = 0
        gameStarted.set(false)
    }

    /**
     * Holds the heartbeat interval and the player-change test used by GamePlayerSession.
     */
    companion object {
        @JvmField
        val HEARTBEAT_INTERVAL_MS: Long = TimeUnit.SECONDS.toMillis(60L)

        /**
         * Returns true only when both sides have a non-null player id and the two differ. For
         * example, previous A and current B give true, previous missing gives false, and A
         * followed by A gives false.
         */
        fun isPlayerChanged(event: PlayerAccessEvent?): Boolean {
            if (event == null) return false
            // map runs only on a present value, so the !! cannot fail on the info object; a null
            // playerId yields an empty Optional and therefore null.
            val prevId = Optional.ofNullable(event.previous).map { obj: PlayerAccessInfo? ->
                obj!!.playerId
            }.orElse(null)
            val currId = Optional.ofNullable(event.current).map { obj: PlayerAccessInfo? ->
                obj!!.playerId
            }.orElse(null)
            if (prevId == null || currId == null) return false
            return prevId != currId
        }
    }
}
