/*
 * Wraps a required NgpCurrentPlayer3 with its GraphQL __typename; equality and hashing cover
 * exactly these two fields.
 */
package app.ngp

class NgpCurrentPlayer2(
  val __typename: String,
  val onNGPCurrentPlayer: NgpCurrentPlayer3,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpCurrentPlayer2) return false
    if (__typename != other.__typename) return false
    if (onNGPCurrentPlayer != other.onNGPCurrentPlayer) return false

    return true
  }

  override fun hashCode(): Int {
    var __result = __typename.hashCode()
    __result = 31 * __result + onNGPCurrentPlayer.hashCode()
    return __result
  }

  /**
   * The printed label is NgpCurrentPlayer, so log output does not show the 2 suffix of the class
   * name.
   */
  override fun toString(): String =
      "NgpCurrentPlayer(__typename=$__typename, onNGPCurrentPlayer=$onNGPCurrentPlayer)"
}
