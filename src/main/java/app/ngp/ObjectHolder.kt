package app.ngp

import com.apollographql.apollo3.api.Mutation

/**
 * Holds the single field removePlayerBlock that its response adapter reads and writes.
 */
data class ObjectHolder(
  val removePlayerBlock: RemovePlayerBlock,
) : Mutation.Data
