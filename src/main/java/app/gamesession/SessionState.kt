/*
 * Mutable session state: last activity time, current id, a fixed five-minute timeout, and the tag
 * used for session-id logging.
 */
package app.gamesession

import android.content.Context
import java.util.concurrent.TimeUnit

class SessionState(val context: Context) {

    var lastActivityMillis: Long = 0L
    var sessionId: String? = null

    val sessionTimeoutMillis: Long = TimeUnit.MINUTES.toMillis(5L)

    val sessionIdKey: String = "nf_game_sessionId"
}
