package app.model3

/**
 * Two optional strings that StringPairAdapter and NullableStringPairAdapter4 read and write.
 */
data class StringPairData(
  val first: String?,
  val second: String?,
)
