package app.ngp

import com.apollographql.apollo3.api.Mutation

/**
 * Holds the single field data that its response adapter reads and writes.
 */
data class ObjectWrapperData2(
  val data: NgpFriendshipSendInvitation,
) : Mutation.Data
