package app.ngp

/**
 * Holds the single field privacySettings that its response adapter reads and writes.
 */
data class ItemsContainer(
  val privacySettings: PrivacySettings,
)
