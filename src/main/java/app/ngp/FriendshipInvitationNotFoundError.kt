/*
 * Carries an optional error description, which toString prints under a fixed type label.
 */
package app.ngp

public data class FriendshipInvitationNotFoundError(
  public val description: String?,
) {
  public override fun toString(): String =
      "OnNGPFriendship_InvitationNotFoundError(description=$description)"
}
