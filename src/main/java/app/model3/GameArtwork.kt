package app.model3

/**
 * Response object that NodeWrapperAdapter reads and writes field by field.
 */
data class GameArtwork(
  val stringPairData: StringPairData?,
)
