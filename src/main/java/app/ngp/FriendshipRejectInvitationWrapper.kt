package app.ngp

import com.apollographql.apollo3.api.Mutation

/**
 * Holds the single field invitation that its response adapter reads and writes.
 */
data class FriendshipRejectInvitationWrapper(
  val invitation: NgpFriendshipRejectInvitation,
) : Mutation.Data
