package app.model3

/**
 * artwork may be null, so callers must handle its absence.
 */
data class ContextualArtwork(
    val artwork: Artwork2?,
)
