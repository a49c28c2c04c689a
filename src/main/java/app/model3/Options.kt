package app.model3

/**
 * Response object that OptionsAdapter reads and writes field by field.
 */
data class Options(
  val enabled: Boolean,
  val visible: Boolean,
  val label: String?,
  val title: String?,
)
