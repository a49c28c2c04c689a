/*
 * Holds a typename and an optional leaderboard fragment, compared by both fields; toString prints
 * the label NgpLeaderboard rather than the class name.
 */
package app.ngp

class NgpLeaderboard5(
  val __typename: String,
  val onNGPLeaderboard: OnNgpLeaderboardMoreEntries?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpLeaderboard5) return false
    if (__typename != other.__typename) return false
    if (onNGPLeaderboard != other.onNGPLeaderboard) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // An absent fragment adds 0, so the hash is then just 31 times the typename hash.
    result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
  }
}
