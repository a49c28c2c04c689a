package app.model3

/**
 * Response object that OptionalStringPairAdapter reads and writes field by field.
 */
data class VerticalArtworks(
  val first: String?,
  val second: String?,
)
