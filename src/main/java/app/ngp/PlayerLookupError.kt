/*
 * Holds a typename, a required player id and an optional LocalizedDescription8. Equality checks
 * all three fields in order, and the hash folds them with a factor of 31, adding 0 for a null
 * description.
 */
package app.ngp

class PlayerLookupError(
  val __typename: String,
  val playerId: String,
  val localizedDescription: LocalizedDescription8?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerLookupError) return false

    if (__typename != other.__typename) return false
    if (playerId != other.playerId) return false
    if (localizedDescription != other.localizedDescription) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + playerId.hashCode()
    result = 31 * result + (localizedDescription?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "OnNGPPlayerLookupError(__typename=${__typename}, playerId=$playerId, localizedDescription=$localizedDescription)"
}
