package app.model3

/**
 * Response object that NullableStringPairAdapter2 reads and writes field by field.
 */
data class ItemData(
  val first: String?,
  val second: String?,
)
