package app.impression

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Utility to track the visibility of a UI element associated with the provided key
 * within a ImpressionState associated list.
 * When element with the provided key becomes visible - onImpressionHappened is triggered.
 */

/**
 * Modifier extension function that allows tracking visible elements in a list.
 *
 * @param key Unique identifier for the UI element.
 * @param impressionState State object to track visibility of UI elements.
 * @param onImpressionHappened Callback to be invoked when UI element impression happens.
 *
 * @return Modifier with impression tracking logic.
 */
fun Modifier.Companion.trackImpressions(key: String, impressionState: ImpressionSource, onImpressionHappened: (String) -> Unit): Modifier =
    composed { ImpressionModifier(key, impressionState, onImpressionHappened).composedModifier(modifier = this) }
