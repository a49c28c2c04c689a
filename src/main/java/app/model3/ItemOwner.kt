package app.model3

/**
 * Response object that NullableStringPairAdapter reads and writes field by field.
 */
data class ItemOwner(
  val first: String?,
  val second: String?,
)
