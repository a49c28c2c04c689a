/*
 * Models a player lookup result that carries its GraphQL __typename plus three nullable branches:
 * a found player, a not-found error and a lookup error. Nothing in the class requires that exactly
 * one branch be set. Equality and hashing cover all four fields.
 */
package app.ngp

public class NgpPlayer3(
  public val __typename: String,
  public val onNgpPlayer: OnNGPPlayer2?,
  public val onNgpPlayerNotFoundError: PlayerNotFoundError2?,
  public val onNgpPlayerLookupError: PlayerLookupError?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NgpPlayer3) {
      return false
    }
    if (__typename != other.__typename) {
      return false
    }
    if (onNgpPlayer != other.onNgpPlayer) {
      return false
    }
    if (onNgpPlayerNotFoundError != other.onNgpPlayerNotFoundError) {
      return false
    }
    if (onNgpPlayerLookupError != other.onNgpPlayerLookupError) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    // Each field folds in as result = 31 * result + hash, and a null branch adds 0; with typename
    // hash h and every branch null this gives 29791 * h, wrapping on Int overflow.
    var result = __typename.hashCode()
    result = 31 * result + (onNgpPlayer?.hashCode() ?: 0)
    result = 31 * result + (onNgpPlayerNotFoundError?.hashCode() ?: 0)
    result = 31 * result + (onNgpPlayerLookupError?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "NgpPlayer(__typename=${__typename}, onNGPPlayer=${onNgpPlayer}, onNGPPlayerNotFoundError=${onNgpPlayerNotFoundError}, onNGPPlayerLookupError=${onNgpPlayerLookupError})"
}
