/*
 * Holds one accept-invitation result as a __typename plus three nullable branches for success,
 * invitation-not-found and a general error. Nothing in this class stops several branches from
 * being set, or none.
 */
package app.ngp

data class FriendshipAcceptInvitation(
  val __typename: String,
  val onNGPFriendship_AcceptInvitationSuccess: AcceptInvitationSuccess?,
  val onNGPFriendship_InvitationNotFoundError: FriendshipInvitationNotFoundError?,
  val onNGPFriendship_AcceptInvitationError: AcceptInvitationError?
) {
  /**
   * The label NgpFriendship_acceptInvitation differs from the class name, and the text is built
   * from three concatenated pieces.
   */
  override fun toString(): String =
    "NgpFriendship_acceptInvitation(__typename=$__typename, onNGPFriendship_AcceptInvitationSuccess=$onNGPFriendship_AcceptInvitationSuccess" +
      ", onNGPFriendship_InvitationNotFoundError=$onNGPFriendship_InvitationNotFoundError, onNGPFriendship_AcceptInvitationError=$onNGPFriendship_AcceptInvitationError" +
      ")"
}
