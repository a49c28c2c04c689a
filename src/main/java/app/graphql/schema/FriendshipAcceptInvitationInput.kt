/*
 * Carries a sender id as input; toString writes it in Name(senderId=value) form, replacing the
 * data-class default.
 */
package app.graphql.schema

data class FriendshipAcceptInvitationInput(
  val senderId: String,
) {
  override fun toString(): String = StringBuilder().append("NGPFriendship_AcceptInvitationInput(").append("senderId=").append(senderId).append(')').toString()
}
