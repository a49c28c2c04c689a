/*
 * Holds a typename with two optional fragments, one for an available handle and one for an
 * unavailable-handle error; equality needs all three fields to match.
 */
package app.ngp

class UpiHandleAvailability(
  val __typename: String,
  val onUPIHandleAvailable: OnUpiHandleAvailable?,
  val onUPIHandleUnavailableError: UpiHandleUnavailableError?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpiHandleAvailability) return false
    if (__typename != other.__typename) return false
    if (onUPIHandleAvailable != other.onUPIHandleAvailable) return false
    if (onUPIHandleUnavailableError != other.onUPIHandleUnavailableError) return false
    return true
  }

  /**
   * Each null fragment adds 0: with typename hash t and both fragments null, the result is
   * 31*(31*t + 0) + 0 = 961*t.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (onUPIHandleAvailable?.hashCode() ?: 0)
    result = 31 * result + (onUPIHandleUnavailableError?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "UpiHandleAvailability(__typename=$__typename, onUPIHandleAvailable=$onUPIHandleAvailable, onUPIHandleUnavailableError=$onUPIHandleUnavailableError)"
  }
}
