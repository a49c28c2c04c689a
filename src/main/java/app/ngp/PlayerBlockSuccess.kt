package app.ngp

/**
 * Holds the single field blockedId that its response adapter reads and writes.
 */
data class PlayerBlockSuccess(
  val blockedId: String?,
)
