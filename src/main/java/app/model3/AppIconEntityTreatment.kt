package app.model3

/**
 * Response object that ThreeBlockAdapter reads and writes field by field.
 */
data class AppIconEntityTreatment(
  val entity: UnifiedEntity3?,
  val onPress: OnPress2?,
  val artwork: ContextualArtwork3?,
)
