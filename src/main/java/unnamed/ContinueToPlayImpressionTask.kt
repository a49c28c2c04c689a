package unnamed

import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that reports the continue-to-play impression to the event handler.
 */
class ContinueToPlayImpressionTask(
    val discoveryMenuFragmentEventHandler: DiscoveryMenuFragmentEventHandler,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Can be passed wherever a suspend (CoroutineScope) -> Unit block is expected. It ignores the
     * scope and sends one event.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        discoveryMenuFragmentEventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression)
    }
}
