package app.model3

/**
 * Response object that PairDataAdapter reads and writes field by field.
 */
data class BoxShotEntityTreatment(
  val entity: UnifiedEntity4?,
  val artwork: ContextualArtwork?,
)
