package app.impression

/**
 * A visibility target of an impression tracker: the share of an item that must be on screen
 * (0.5f is half) for it to count as seen.
 */
data class ImpressionEntry<out K>(val threshold: Float)

/** The visibility target a section row tracks its entities by. */
typealias VisibilityTarget = ImpressionEntry<Any>
