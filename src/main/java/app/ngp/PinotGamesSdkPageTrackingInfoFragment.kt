/*
 * Holds an optional blocked id and compares, hashes and prints by it; a null id hashes to 0
 * through Kotlin's nullable hashCode extension.
 */
package app.ngp

class PinotGamesSdkPageTrackingInfoFragment(
  val blockedId: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotGamesSdkPageTrackingInfoFragment) return false
    if (blockedId != other.blockedId) return false
    return true
  }

  override fun hashCode(): Int {
    return blockedId.hashCode()
  }

  override fun toString(): String =
      "OnNGPPlayerPrivacy_AddPlayerBlockSuccess(blockedId=$blockedId)"
}
