package app.model3

/**
 * A tag of a game as TagAdapter reads it; no field is required.
 */
data class GameTag(
  val id: Int?,
  val name: String?,
  val enabled: Boolean?,
)
