package app.model3

/**
 * Response object that DisplayPageAdapter reads and writes field by field.
 */
data class DisplayPage(
  val list: List<String>?,
  val integer: Int?,
  val integer1: Int?,
  val text: String?,
  val text1: String?,
)
