/*
 * Holds eight optional device attributes as a value object whose equality, hash and text form all
 * cover the same eight fields. Each field is an Apollo Optional, so a caller can leave a field
 * absent or make it present with a null value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

class NgpAndroidSdkConfigParams(
  val memoryInMB: Optional<Int?>,
  val manufacturer: Optional<String?>,
  val modelName: Optional<String?>,
  val osApi: Optional<Int?>,
  val chipset: Optional<String?>,
  val chipsetHardware: Optional<String?>,
  val formFactor: Optional<String?>,
  val nrdpDeviceModel: Optional<String?>
) {
  /**
   * Compares the Optional wrappers rather than the values inside them, so an absent field and a
   * field present with null count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpAndroidSdkConfigParams) return false
    if (memoryInMB != other.memoryInMB) return false
    if (manufacturer != other.manufacturer) return false
    if (modelName != other.modelName) return false
    if (osApi != other.osApi) return false
    if (chipset != other.chipset) return false
    if (chipsetHardware != other.chipsetHardware) return false
    if (formFactor != other.formFactor) return false
    if (nrdpDeviceModel != other.nrdpDeviceModel) return false
    return true
  }

  /**
   * Folds the eight field hashes in the order that equals checks them, multiplying by 31 at each
   * step, so equal objects always get equal hashes.
   */
  override fun hashCode(): Int {
    var result = memoryInMB.hashCode()
    result = 31 * result + manufacturer.hashCode()
    result = 31 * result + modelName.hashCode()
    result = 31 * result + osApi.hashCode()
    result = 31 * result + chipset.hashCode()
    result = 31 * result + chipsetHardware.hashCode()
    result = 31 * result + formFactor.hashCode()
    result = 31 * result + nrdpDeviceModel.hashCode()
    return result
  }

  /**
   * Prints every field's Optional wrapper, so the output shows whether each field is absent or
   * present.
   */
  override fun toString(): String =
    "NGPAndroidSdkConfigParams(memoryInMB=$memoryInMB, manufacturer=$manufacturer, modelName=$modelName, osApi=$osApi, chipset=$chipset, chipsetHardware=$chipsetHardware, formFactor=$formFactor, nrdpDeviceModel=$nrdpDeviceModel)"
}
