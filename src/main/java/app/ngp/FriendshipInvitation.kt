/*
 * Carries the possibly null receiver id of a successful invitation.
 */
package app.ngp

data class FriendshipInvitation(val receiverId: String?) {
  override fun toString(): String = "OnNGPFriendship_SendInvitationSuccess(receiverId=$receiverId)"
}
