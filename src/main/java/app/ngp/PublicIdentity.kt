/*
 * Pairs a typename with an optional Handle; equal typenames and handles make two instances equal.
 * A null handle adds 0 to the hash, leaving the typename hash times 31.
 */
package app.ngp

class PublicIdentity(
  val __typename: String,
  val handle: Handle?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PublicIdentity) return false

    if (__typename != other.__typename) return false
    if (handle != other.handle) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (handle?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "PublicIdentity(__typename=${__typename}, handle=$handle)"
}
