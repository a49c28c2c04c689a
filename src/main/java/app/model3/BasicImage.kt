package app.model3

/**
 * Response object that LanguagesAdapter reads and writes field by field.
 */
data class BasicImage(
  val primary: String?,
  val secondary: String?,
)
