/*
 * Holds a typed response object made of its __typename and an optional nested object. Equality
 * compares both fields. A null nested object adds 0, so the hash then equals typename.hashCode() *
 * 31.
 */
package app.ngp

class NgpLeaderboardPreviousOccurrence2(
  val typename: String,
  val onNGPLeaderboard: OnNGPLeaderboard3?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpLeaderboardPreviousOccurrence2) return false
    if (typename != other.typename) return false
    if (onNGPLeaderboard != other.onNGPLeaderboard) return false
    return true
  }

  override fun hashCode(): Int = typename.hashCode() * 31 + (onNGPLeaderboard?.hashCode() ?: 0)

  override fun toString(): String =
    "NgpLeaderboard_previousOccurrence(__typename=$typename, onNGPLeaderboard=$onNGPLeaderboard)"
}
