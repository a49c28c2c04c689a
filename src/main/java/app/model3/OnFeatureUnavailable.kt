/*
 * Immutable value type holding one optional string, reason.
 */
package app.model3

data class OnFeatureUnavailable(
  val reason: String?,
)
