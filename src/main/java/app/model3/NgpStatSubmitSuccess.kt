/*
 * Holds the result of an integer stat submission; toString prints a label that differs from the
 * class name.
 */
package app.model3

data class NgpStatSubmitSuccess(
  val statDefinitionName: String,
  val statValue: Int,
  val aggregatedStatValue: Int
) {
  override fun toString(): String =
      "OnNGPStat_SubmitStatValueAsIntSuccess(statDefinitionName=$statDefinitionName, statValue=$statValue, aggregatedStatValue=$aggregatedStatValue)"
}
