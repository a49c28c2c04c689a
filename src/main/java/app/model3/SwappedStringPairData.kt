package app.model3

/**
 * Response object that SwappedStringPairAdapter reads and writes field by field.
 */
data class SwappedStringPairData(
  val first: String?,
  val second: String?,
)
