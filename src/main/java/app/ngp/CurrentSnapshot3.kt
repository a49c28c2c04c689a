/*
 * Pairs a GraphQL type name with the snapshot fragment it carries.
 */
package app.ngp

import app.model3.Snapshot

public data class CurrentSnapshot3(
  public val __typename: String,
  public val snapshot: Snapshot,
) {
  override fun toString(): String = "CurrentSnapshot(__typename=$__typename, snapshot=$snapshot)"
}
