/*
 * Holds a type name and an optional alert and compares and hashes by both; a null alert adds 0 to
 * the hash, so hashCode is never called on null.
 */
package app.ngp

class UpiHandleValidationError(
  val typename: String,
  val alert: AlertData?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpiHandleValidationError) return false
    if (typename != other.typename) return false
    if (alert != other.alert) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + (alert?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "OnUPIHandleValidationError(__typename=$typename, alert=$alert)"
}
