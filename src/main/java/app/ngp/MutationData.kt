/*
 * Carries the data result of an Apollo mutation, a nullable list of Range values, with equality
 * decided by that list alone.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

class MutationData(
  val allocateSyntheticTests: List<Range>?,
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MutationData) return false
    if (allocateSyntheticTests != other.allocateSyntheticTests) return false

    return true
  }

  /**
   * A null list hashes to 0; otherwise the List hash is used, which depends on each element and
   * its position.
   */
  override fun hashCode(): Int {
    var __result = allocateSyntheticTests?.hashCode() ?: 0
    return __result
  }

  override fun toString(): String =
      "Data(allocateSyntheticTests=$allocateSyntheticTests)"
}
