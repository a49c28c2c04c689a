/*
 * Holds the shared state for impressions in one lazy list: a flow of emitted keys with a read-only
 * view for listeners, plus keys already reported and keys being tracked.
 */
package app.impression

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Manages the state associated with tracking item impressions in a lazy list.
 */
class ImpressionTracker(
    val listState: LazyListState,
    initialKeys: Set<ImpressionEntry<Any>>
) : ImpressionSource {
    /**
     * One extra buffer slot lets a single emit finish without waiting for a slow collector.
     */
    val events: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 1)
    override val sharedEvents: SharedFlow<Any> = events.asSharedFlow()
    val seenKeys = mutableSetOf<Any>()
    val trackedKeys = initialKeys.toMutableSet()
}
