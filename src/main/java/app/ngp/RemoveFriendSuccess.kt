/*
 * Holds the optional playerId of this result, compared and hashed by that single value; a null
 * playerId hashes to 0.
 */
package app.ngp

class RemoveFriendSuccess(
  val playerId: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveFriendSuccess) return false
    if (playerId != other.playerId) return false

    return true
  }

  override fun hashCode(): Int {
    var __result = playerId?.hashCode() ?: 0
    return __result
  }

  override fun toString(): String = "OnNGPFriendship_RemoveFriendSuccess(playerId=$playerId)"
}
