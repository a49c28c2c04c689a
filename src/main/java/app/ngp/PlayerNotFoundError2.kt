/*
 * Holds an error's type name, the player id it refers to and an optional localized description,
 * with equality and hashing over all three.
 */
package app.ngp

class PlayerNotFoundError2(
  val typename: String,
  val playerId: String,
  val localizedDescription: LocalizedDescription9?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerNotFoundError2) return false
    if (typename != other.typename) return false
    if (playerId != other.playerId) return false
    if (localizedDescription != other.localizedDescription) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + playerId.hashCode()
    // A missing description adds 0, so hashing never calls hashCode on null.
    result = 31 * result + (localizedDescription?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "OnNGPPlayerNotFoundError(__typename=$typename, playerId=$playerId, localizedDescription=$localizedDescription)"
}
