/*
 * Holds a nullable list of Setting entries, so a null list and an empty list are two different
 * states.
 */
package app.ngp

data class PrivacySettings(
  val settings: List<Setting>?
)
