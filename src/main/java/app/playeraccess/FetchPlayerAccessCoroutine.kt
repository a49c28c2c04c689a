package app.playeraccess

import com.netflix.games.Callback
import com.netflix.games.player.access.PlayerAccessInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the player access check on the IO dispatcher and invokes [callback]
 * with the result on the main thread.
 */
internal suspend fun fetchPlayerAccessCoroutine(
    backingService: PlayerAccessController,
    callback: Callback<PlayerAccessInfo>
) {
    val backingServiceImpl = backingService.stateHolder as AccessServiceImpl

    // The check runs on the IO dispatcher; the callback is called only after it returns.
    val result = withContext(Dispatchers.IO) { AccessCheckLambda(backingServiceImpl, false)() }

    withContext(Dispatchers.Main) { callback.onResult(result) }
}
