package app.playeraccess

import app.gamesession.GamePlayerSession
import app.valralio.logFailure
import com.netflix.games.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches an auth code, passes the result through [ValraLio] and
 * invokes [callback] with it on the main thread.
 */
internal suspend fun fetchStringCoroutine(
    backingService: PlayerAccessController,
    callback: Callback<String>
) {
    // Throws ClassCastException unless stateHolder is an AccessServiceImpl; a null gameSession
    // gives a null gameId.
    val backingServiceImpl = backingService.stateHolder as AccessServiceImpl

    val result = AuthCodeRequest(
        eventSink = backingServiceImpl.eventLogger,
        gameId = (backingServiceImpl.gameSession as GamePlayerSession?)?.getSessionId()
    ).fetchAuthCode(backingServiceImpl.userAgent)
        .let { it.logFailure(backingService) }

    // The callback gets the result returned by logFailure, on the main thread.
    withContext(Dispatchers.Main) { callback.onResult(result) }
}
