/*
 * Pairs a GraphQL __typename with a SnapshotLite value; toString labels it CurrentSnapshot1.
 */
package app.ngp

import app.model3.SnapshotLite

data class CurrentSnapshot(
  val __typename: String,
  val snapshotLite: SnapshotLite,
) {
  override fun toString(): String = "CurrentSnapshot1(__typename=${__typename}, snapshotLite=$snapshotLite)"
}
