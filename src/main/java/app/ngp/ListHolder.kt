package app.ngp

import com.apollographql.apollo3.api.Mutation

/**
 * Response data of one operation: friendshipAcceptInvitation is its single root field.
 */
data class ListHolder(
  val friendshipAcceptInvitation: FriendshipAcceptInvitation,
) : Mutation.Data {
  override fun toString(): String = "Data(friendshipAcceptInvitation=$friendshipAcceptInvitation)"
}
