package app.graphql.schema

import com.apollographql.apollo3.api.Optional

class NgpAndroidSdkConfigParams(
  val memoryInMB: Optional<Any?>,
  val manufacturer: Optional<Any?>,
  val modelName: Optional<Any?>,
  val osApi: Optional<Any?>,
  val chipset: Optional<Any?>,
  val chipsetHardware: Optional<Any?>,
  val formFactor: Optional<Any?>,
  val nrdpDeviceModel: Optional<Any?>
) {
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

  override fun toString(): String =
    "NGPAndroidSdkConfigParams(memoryInMB=$memoryInMB, manufacturer=$manufacturer, modelName=$modelName, osApi=$osApi, chipset=$chipset, chipsetHardware=$chipsetHardware, formFactor=$formFactor, nrdpDeviceModel=$nrdpDeviceModel)"
}
