/*
 * Carries an optional unblocked id; equality compares it, and Kotlin's nullable hashCode returns 0
 * when it is null, keeping hash and equality consistent.
 */
package app.ngp

class RemovePlayerBlockSuccess(
  val unblockedId: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemovePlayerBlockSuccess) return false
    if (unblockedId != other.unblockedId) return false
    return true
  }

  override fun hashCode(): Int {
    return unblockedId.hashCode()
  }

  override fun toString(): String {
    return "OnNGPPlayerPrivacy_RemovePlayerBlockSuccess(unblockedId=$unblockedId)"
  }
}
