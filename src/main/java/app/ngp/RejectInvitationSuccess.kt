/*
 * Success result of rejecting an invitation, carrying the optional sender id.
 */
package app.ngp

data class RejectInvitationSuccess(
    val senderId: String?
) {
  override fun toString(): String = "OnNGPFriendship_RejectInvitationSuccess(senderId=$senderId)"
}
