package app.model3

/**
 * Response object that IntNestedItemAdapter reads and writes field by field.
 */
data class GameInstallationInfo(
  val id: Int,
  val androidInstallation: AndroidInstallation?,
)
