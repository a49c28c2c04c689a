/*
 * Wraps one nullable description string. Two instances are equal when their descriptions match,
 * including when both are null, and a null description hashes as 0.
 */
package app.ngp

class RejectInvitationError(
  val description: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RejectInvitationError) return false

    if (description != other.description) return false

    return true
  }

  override fun hashCode(): Int = description?.hashCode() ?: 0

  override fun toString(): String = "OnNGPFriendship_RejectInvitationError(description=$description)"
}
