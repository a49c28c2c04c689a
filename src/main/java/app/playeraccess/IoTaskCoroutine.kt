package app.playeraccess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the access check on the IO dispatcher, discarding its result.
 */
internal suspend fun ioTaskCoroutine(backingService: PlayerAccessController) {
    val backingServiceImpl = backingService.stateHolder as AccessServiceImpl

    // Passes true where fetchPlayerAccessCoroutine passes false; the result is dropped.
    withContext(Dispatchers.IO) { AccessCheckLambda(backingServiceImpl, true)() }
}
