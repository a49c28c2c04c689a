/*
 * Holds an optional reason, and toString labels it OnFeatureConfigurationUnavailable.
 */
package app.model3

data class FeatureConfigurationUnavailable(
  val reason: String?,
) {
  override fun toString(): String = "OnFeatureConfigurationUnavailable(reason=$reason)"
}
