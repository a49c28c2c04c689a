/*
 * Holds a GraphQL __typename together with a required Snapshot, with value equality and hashing
 * over both fields in declaration order.
 */
package app.ngp

import app.model3.Snapshot

class CurrentSnapshot2(
  val __typename: String,
  val snapshot: Snapshot,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CurrentSnapshot2) return false
    if (__typename != other.__typename) return false
    if (snapshot != other.snapshot) return false

    return true
  }

  override fun hashCode(): Int {
    var __result = __typename.hashCode()
    __result = 31 * __result + snapshot.hashCode()
    return __result
  }

  /**
   * The printed label is CurrentSnapshot, without the 2 suffix of the class name.
   */
  override fun toString(): String = "CurrentSnapshot(__typename=$__typename, snapshot=$snapshot)"
}
