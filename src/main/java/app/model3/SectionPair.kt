package app.model3

/**
 * Response object that SectionPairAdapter reads and writes field by field.
 */
data class SectionPair(
  val unifiedEntity: UnifiedEntity2?,
  val contextualArtwork: ContextualArtwork2?,
)
