package app.model3

/**
 * Response object that BooleanStringAdapter reads and writes field by field.
 */
data class Badge(
  val flag: Boolean,
  val text: String?,
)
