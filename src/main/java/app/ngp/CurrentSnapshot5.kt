/*
 * Pairs a type-name string with a Snapshot and compares, hashes and prints by both; equality of
 * the Snapshot part rests on Snapshot's own equals and hashCode.
 */
package app.ngp

import app.model3.Snapshot

class CurrentSnapshot5(
  val typename: String,
  val snapshot: Snapshot,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CurrentSnapshot5) return false
    if (typename != other.typename) return false
    if (snapshot != other.snapshot) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + snapshot.hashCode()
    return result
  }

  override fun toString(): String =
      "CurrentSnapshot(__typename=$typename, snapshot=$snapshot)"
}
