/*
 * Holds a typed response object made of its __typename string and a non-null nested object.
 * Equality compares both fields, and the hash is typename.hashCode() * 31 plus the nested object's
 * hash.
 */
package app.ngp

class NgpCurrentPlayer4(
  val typename: String,
  val onNGPCurrentPlayer: OnNGPCurrentPlayer2,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpCurrentPlayer4) return false
    if (typename != other.typename) return false
    if (onNGPCurrentPlayer != other.onNGPCurrentPlayer) return false
    return true
  }

  override fun hashCode(): Int = typename.hashCode() * 31 + onNGPCurrentPlayer.hashCode()

  override fun toString(): String =
    "NgpCurrentPlayer(__typename=$typename, onNGPCurrentPlayer=$onNGPCurrentPlayer)"
}
