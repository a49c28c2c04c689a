/*
 * Holds a typename and an optional Alert2, and compares, hashes and prints both. A null alert adds
 * 0 to the hash, and toString uses the class name as its label.
 */
package app.ngp

class OnUPIHandleUnavailableError(
  val __typename: String,
  val alert: Alert2?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnUPIHandleUnavailableError) return false

    if (__typename != other.__typename) return false
    if (alert != other.alert) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (alert?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "OnUPIHandleUnavailableError(__typename=${__typename}, alert=$alert)"
}
