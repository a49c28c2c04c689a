/*
 * Pairs a typename with an optional LeaderboardEntry2, and compares, hashes and prints both; a
 * null entry adds 0, so the hash is then the typename hash times 31.
 */
package app.ngp

import app.model3.LeaderboardEntry2

class CurrentPlayerEntry2(
  val __typename: String,
  val leaderboardEntry: LeaderboardEntry2?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CurrentPlayerEntry2) return false

    if (__typename != other.__typename) return false
    if (leaderboardEntry != other.leaderboardEntry) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (leaderboardEntry?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "CurrentPlayerEntry(__typename=${__typename}, leaderboardEntry=$leaderboardEntry)"
}
