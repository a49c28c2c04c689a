/*
 * Pairs a GraphQL __typename with a required OnNgpCurrentPlayer, and toString drops the trailing
 * 5.
 */
package app.ngp

data class NgpCurrentPlayer5(
  val __typename: String,
  val onNGPCurrentPlayer: OnNgpCurrentPlayer
) {
  override fun toString(): String =
      "NgpCurrentPlayer(__typename=$__typename, onNGPCurrentPlayer=$onNGPCurrentPlayer)"
}
