package app.model3

/**
 * Response object that NullableIntStringAdapter reads and writes; both values are optional.
 */
data class NullableIntStringData(
  val intValue: Int?,
  val stringValue: String?,
)
