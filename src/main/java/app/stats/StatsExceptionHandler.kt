package app.stats

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passes uncaught coroutine exceptions to [StatsManager.handleError] with code -1.
 */
class StatsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val service: StatsManager,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Every uncaught coroutine exception is reported with the same generic code -1.
        service.handleError(-1, exception as Exception)
    }
}
