/*
 * Models a result with a required __typename and three nullable branches: a player, a not-found
 * error and a lookup error. Callers check which branch is non-null, and toString prints the name
 * NgpPlayer.
 */
package app.ngp

data class NgpPlayer2(
  val __typename: String,
  val onNGPPlayer: OnNgpPlayer?,
  val onNGPPlayerNotFoundError: PlayerNotFoundError?,
  val onNGPPlayerLookupError: OnNgpPlayerLookupError?
) {
  override fun toString(): String =
      "NgpPlayer(__typename=$__typename, onNGPPlayer=$onNGPPlayer, onNGPPlayerNotFoundError=$onNGPPlayerNotFoundError, onNGPPlayerLookupError=$onNGPPlayerLookupError)"
}
