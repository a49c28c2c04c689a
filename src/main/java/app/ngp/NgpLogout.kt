/*
 * Holds a logout result tagged by __typename, with two nullable branches for success and failure.
 * Equality, hashing and toString cover all three fields.
 */
package app.ngp

class NgpLogout(
  val typename: String,
  val onNGPLogoutSuccess: OnNGPLogoutSuccess?,
  val onNGPLogoutFailure: OnNgpLogoutFailure?,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpLogout) return false
    if (typename != other.typename) return false
    if (onNGPLogoutSuccess != other.onNGPLogoutSuccess) return false
    if (onNGPLogoutFailure != other.onNGPLogoutFailure) return false
    return true
  }

  override fun hashCode(): Int {
    // A null branch adds 0. With both branches null the hash is 31*(31*h) = 961*h, where h is the
    // type-name hash.
    var result = typename.hashCode()
    result = 31 * result + (onNGPLogoutSuccess?.hashCode() ?: 0)
    result = 31 * result + (onNGPLogoutFailure?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      """NgpLogout(__typename=$typename, onNGPLogoutSuccess=$onNGPLogoutSuccess, onNGPLogoutFailure=$onNGPLogoutFailure)"""
}
