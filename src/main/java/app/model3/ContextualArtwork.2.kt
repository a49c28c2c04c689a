package app.model3

/**
 * verticalArtwork is null when the response gives none.
 */
data class ContextualArtwork(
  val verticalArtwork: VerticalArtwork?,
)
