package app.impression

import kotlin.math.max

/**
 * Utility class to detect when a UI element becomes visible in a list.
 *
 * @param K Type of the key associated with the UI element.
 * @param owner ImpressionState which tracks UI element keys.
 * @param impressionKey Unique identifier for the UI element.
 */
class VisibleImpressionCollector<K: Any>(
    private val owner: ImpressionTracker,
    private val impressionKey: K
) {

    /**
     * Attempts to emit an impression event if the UI element
     * identified by the associated key is visible.
     */
    suspend fun collect() {
        // Each key is emitted at most once per tracker; seenKeys is never cleared here.
        if (owner.seenKeys.contains(impressionKey)) return

        // With no tracked keys any visible item qualifies; otherwise the at least half visible
        // test applies.
        val visibleEntries = with(owner.listState) {
            layoutInfo.visibleItemsInfo
                .filter { owner.trackedKeys.isEmpty() || (
                        owner.trackedKeys.isNotEmpty() && isMostlyVisible())
                }
        }

        if (visibleEntries.isEmpty()) return

        if (visibleEntries.any { it.key == impressionKey }) {
            // Marked before the suspending emit so layout passes running meanwhile do not emit the
            // same key twice.
            owner.seenKeys.add(impressionKey)
            owner.events.emit(impressionKey)
        }
    }

    /**
     * Checks if the UI element associated with the key is at least 50% visible.
     *
     * @return Boolean indicating whether the element is mostly visible.
     */
    private fun isMostlyVisible(): Boolean {
        val visibleEntry = with(owner.listState.layoutInfo) {
            visibleItemsInfo.firstOrNull { it.key == impressionKey }
        } ?: return false

        // Pixels clipped at each edge. Viewport 0..1000, item offset -40 size 200: start 40, end
        // 0, hidden 40, visible 0.8, so it passes.
        val start = max(0, owner.listState.layoutInfo.viewportStartOffset - visibleEntry.offset)
        val end = max(0, visibleEntry.offset + visibleEntry.size - owner.listState.layoutInfo.viewportEndOffset)
        val amountHidden = start + end
        val percentageReallyVisible: Float = (1f - amountHidden.toFloat() / visibleEntry.size)
        val isMostlyVisibleEnough = percentageReallyVisible >= 0.5f
        return isMostlyVisibleEnough
    }
}
