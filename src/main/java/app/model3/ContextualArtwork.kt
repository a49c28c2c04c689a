package app.model3

/**
 * artwork may be null, so callers must handle its absence.
 * verticalArtwork is null when the response gives none.
 */
data class ContextualArtwork(
    val artwork: Artwork2? = null,
    val verticalArtwork: VerticalArtwork? = null,
)
