package app.ngp

import com.apollographql.apollo3.api.Mutation

/**
 * Holds the single field addPlayerBlockData that its response adapter reads and writes.
 */
data class ObjectHolder2(
  val addPlayerBlockData: AddPlayerBlockData,
) : Mutation.Data
