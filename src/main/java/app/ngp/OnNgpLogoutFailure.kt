/*
 * Holds a response object's __typename and a reason string. Equality compares both, and the hash
 * is typename.hashCode() * 31 + reason.hashCode().
 */
package app.ngp

class OnNgpLogoutFailure(
  val typename: String,
  val reason: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnNgpLogoutFailure) return false
    if (typename != other.typename) return false
    if (reason != other.reason) return false
    return true
  }

  override fun hashCode(): Int = typename.hashCode() * 31 + reason.hashCode()

  override fun toString(): String = "OnNGPLogoutFailure(__typename=$typename, reason=$reason)"
}
