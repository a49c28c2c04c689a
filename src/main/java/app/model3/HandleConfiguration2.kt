/*
 * Holds a typename plus two nullable variant objects, printed by toString as
 * onUPIHandleConfiguration and onFeatureConfigurationUnavailable.
 */
package app.model3

data class HandleConfiguration2(
  val typename: String,
  val upiHandleConfiguration: UpiHandleConfiguration?,
  val featureConfigurationUnavailable: FeatureConfigurationUnavailable?
) {
  override fun toString(): String =
      "HandleConfiguration(__typename=$typename, onUPIHandleConfiguration=$upiHandleConfiguration" +
          ", onFeatureConfigurationUnavailable=$featureConfigurationUnavailable)"
}
