/*
 * Tracks play time and a game session id. Play time adds the live span since activeSinceMillis to
 * an accumulated total. The session id lives in a shared SessionState and expires after a period
 * of inactivity.
 */
package app.gamesession

import android.content.Context
import app.identity.DeviceIdentity
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ClockUtils
import com.netflix.mediaclient.util.SharedPrefs
import java.util.UUID
import unnamed.StringCatalogAlpha

class GameSessionTracker(context: Context) {

    var activeSinceMillis: Long = 0L
    var accumulatedMillis: Long = 0L
    val state: SessionState = SessionState(context)
    val recorder: DeviceIdentity = DeviceIdentity(context)

    val playTimeMillis: Long get() {
        // When activeSinceMillis is 0 nothing is running. For example, accumulated 10000 with
        // activity since 5000 and the clock at 8000 gives 13000.
        val monotonicTime = if (activeSinceMillis > 0L) ClockUtils.getMonotonicTime() - activeSinceMillis else 0L
        return accumulatedMillis + monotonicTime
    }

    // Clears the id once the session has been idle past the timeout; otherwise creates one
    // when missing, preferring a stored forced value.
    val sessionId: String? get() {
        val state = this.state
        // Idle time is 0 while lastActivityMillis is 0, so such a session never times out. With
        // last activity at 1000 and the clock at 301000, the idle time is 300000, which reaches
        // the five-minute limit and clears the id.
        if ((if (state.lastActivityMillis > 0L) ClockUtils.getMonotonicTime() - state.lastActivityMillis else 0L) >= state.sessionTimeoutMillis) {
            state.sessionId = null
        } else if (state.sessionId == null) {
            state.sessionId = UUID.randomUUID().toString()
            // A stored forced value overrides the freshly generated UUID.
            val forcedValue = SharedPrefs.getString(state.context, StringCatalogAlpha.decode(13648), null)
            if (forcedValue != null) {
                Log.d(state.sessionIdKey, "game sessionId forcedValue:$forcedValue")
                state.sessionId = forcedValue
            }
            Log.d(state.sessionIdKey, "new game sessionId: " + state.sessionId)
        }
        return state.sessionId
    }
}
