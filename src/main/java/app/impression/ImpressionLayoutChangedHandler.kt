package app.impression

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Runs the visibility check of the item [key] after one of its layout changes; the state must be
 * an [ImpressionTracker].
 */
class ImpressionLayoutChangedHandler<K : Any>(
    private val impressionState: ImpressionSource,
    private val key: K,
) {
    suspend fun onLayoutChangedJob(coordinates: () -> LayoutCoordinates) {
        VisibleImpressionCollector(impressionState as ImpressionTracker, key).collect()
    }
}
