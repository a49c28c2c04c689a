/*
 * Describes a failed player lookup: typename, the failing player id, and an optional description.
 */
package app.ngp

data class OnNgpPlayerLookupError(
  val __typename: String,
  val playerId: String,
  val localizedDescription: LocalizedDescription4?,
) {
  override fun toString(): String =
      "OnNGPPlayerLookupError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"
}
