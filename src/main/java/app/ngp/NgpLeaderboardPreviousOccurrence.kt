/*
 * Wraps an optional OnNGPLeaderboard2 with its GraphQL __typename; value equality and hashing use
 * both fields in order.
 */
package app.ngp

class NgpLeaderboardPreviousOccurrence(
  val __typename: String,
  val onNGPLeaderboard: OnNGPLeaderboard2?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpLeaderboardPreviousOccurrence) return false
    if (__typename != other.__typename) return false
    if (onNGPLeaderboard != other.onNGPLeaderboard) return false

    return true
  }

  /**
   * When onNGPLeaderboard is null the hash reduces to 31 times the __typename hash.
   */
  override fun hashCode(): Int {
    var __result = __typename.hashCode()
    __result = 31 * __result + (onNGPLeaderboard?.hashCode() ?: 0)
    return __result
  }

  /**
   * The printed label is an underscore-joined name rather than the class name.
   */
  override fun toString(): String =
      "NgpLeaderboard_previousOccurrence(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
}
