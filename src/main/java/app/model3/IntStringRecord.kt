package app.model3

/**
 * Response object that IntStringAdapter reads and writes field by field.
 */
data class IntStringRecord(
  val number: Int?,
  val text: String?,
)
