package app.impression

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Custom Modifier implementation that tracks the visibility of a UI element
 * and triggers an event when the element becomes visible within a LazyList.
 *
 * @param K Type of the key associated with the UI element.
 * @param key Unique identifier for the UI element.
 * @param impressionState State object to track the visibility of UI elements.
 * @param onImpressionHappened Callback to be invoked when an impression happens.
 */
class ImpressionModifier<out K : Any>(
    private val key: K,
    private val impressionState: ImpressionSource,
    private val onImpressionHappened: (K) -> Unit
) {
    /**
     * Composes the modifier and sets up effects for tracking visibility.
     *
     * @param modifier Initial modifier.
     * @return Composed modifier with visibility tracking.
     */
    @Composable
    fun composedModifier(modifier: Modifier): Modifier {
        // Tied to this composition, so jobs launched here and from layout callbacks are cancelled
        // when the element leaves composition.
        val scope = rememberCoroutineScope()

        // Listens for impression events of the UI element while it is in composition.
        DisposableEffect(key) { launchImpressionJob(scope, impressionState, key, onImpressionHappened, this) }

        return modifier.onGloballyPositioned {
            onLayoutChanged(scope, impressionState, key, it)
        }
    }

    /**
     * Launches a coroutine that invokes the callback when an impression for the key is emitted.
     */
    private fun launchImpressionJob(
        scope: CoroutineScope,
        impressionState: ImpressionSource,
        key: K,
        onImpressionHappened: (K) -> Unit,
        disposableEffectScope: DisposableEffectScope,
    ): DisposableEffectResult {
        // Only events emitted while this job is subscribed reach the callback; a new key disposes
        // this effect and starts a fresh job.
        val job = scope.launch {
            impressionState.sharedEvents
                .filter { it == key }
                .collect { onImpressionHappened(key) }
        }

        // Cancels collection on dispose or key change so the callback of a removed element is not
        // invoked.
        return disposableEffectScope.onDispose { job.cancel() }
    }

    /**
     * Handles layout changes of the UI element.
     */
    private fun onLayoutChanged(
        scope: CoroutineScope,
        impressionState: ImpressionSource,
        key: K,
        layoutCoordinates: LayoutCoordinates,
    ) {
        // onGloballyPositioned fires on every layout change, so each scroll or resize launches a
        // fresh visibility check.
        scope.launch {
            with(ImpressionLayoutChangedHandler(impressionState, key)) {
                onLayoutChangedJob { layoutCoordinates }
            }
        }
    }
}
