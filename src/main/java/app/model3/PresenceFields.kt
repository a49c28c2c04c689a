package app.model3

/**
 * Response object that AvatarHolderAdapter reads and writes field by field.
 */
data class PresenceFields(
  val presence: Presence?,
)
