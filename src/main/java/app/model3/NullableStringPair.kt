package app.model3

/**
 * Response object that NullableStringPairAdapter3 reads and writes field by field.
 */
data class NullableStringPair(
  val first: String?,
  val second: String?,
)
