/*
 * Carries a player-not-found error as its __typename, a required player id and an optional
 * localized description, with value equality over all three.
 */
package app.ngp

class OnNGPPlayerNotFoundError(
  val typename: String,
  val playerId: String,
  val localizedDescription: LocalizedDescription2?,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnNGPPlayerNotFoundError) return false
    if (typename != other.typename) return false
    if (playerId != other.playerId) return false
    if (localizedDescription != other.localizedDescription) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + playerId.hashCode()
    // A null description adds 0, so it hashes the same as a description whose own hash is 0.
    // equals still tells the two cases apart.
    result = 31 * result + (localizedDescription?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "OnNGPPlayerNotFoundError(__typename=$typename, playerId=$playerId, localizedDescription=$localizedDescription)"
}
