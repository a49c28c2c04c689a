package app.model3

/**
 * Response object that IntStringPairAdapter reads and writes field by field.
 */
data class IntStringData(
  val intValue: Int?,
  val stringValue: String?,
)
