package app.model3

/**
 * Response object that NullableNamePairAdapter reads and writes field by field.
 */
data class Artwork2(
  val first: String?,
  val second: String?,
)
