/*
 * Wraps the current-player fragment with its __typename; the fragment is non-null.
 */
package app.ngp

data class NgpCurrentPlayer(
  val __typename: String,
  val onNGPCurrentPlayer: OnNGPCurrentPlayer,
)
