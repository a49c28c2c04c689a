package app.ngp

import com.apollographql.apollo3.api.Mutation

/**
 * Holds the single field ngpFriendshipRemoveFriend that its response adapter reads and writes.
 */
data class ObjectWrapperData(
  val ngpFriendshipRemoveFriend: NgpFriendshipRemoveFriend,
) : Mutation.Data
