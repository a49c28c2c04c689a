/*
 * Holds an optional error description as a value object; equality, hash and printed text all
 * depend on that one nullable field.
 */
package app.ngp

public class AcceptInvitationError(
  public val description: String?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AcceptInvitationError) {
      return false
    }
    if (description != other.description) {
      return false
    }
    return true
  }

  /**
   * A null description hashes to 0.
   */
  public override fun hashCode(): Int = description?.hashCode() ?: 0

  public override fun toString(): String = "OnNGPFriendship_AcceptInvitationError(description=${description})"
}
