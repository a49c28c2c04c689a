/*
 * Describes a leaderboard's name, entry count and start dates as value data. Equals compares all
 * four fields, and hashCode folds them in the same order with the multiply-by-31 scheme.
 */
package app.leaderboard

import app.domain.result.InfoData

class LeaderboardInfoImpl(
  override val leaderboardName: String?,
  override val count: Int,
  override val nextStartDate: String?,
  override val startDate: String?
) : InfoData {
  override fun toString(): String =
    "LeaderboardInfoImpl(leaderboardName=$leaderboardName, count=$count, nextStartDate=$nextStartDate, startDate=$startDate)"

  override fun hashCode(): Int {
    // A null field adds 0. For example, an info with every string null and count 5 hashes to
    // ((0*31+5)*31+0)*31+0 = 4805.
    var result = leaderboardName?.hashCode() ?: 0
    result = result * 31 + count
    result = result * 31 + (nextStartDate?.hashCode() ?: 0)
    result = result * 31 + (startDate?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardInfoImpl) return false
    if (leaderboardName != other.leaderboardName) return false
    if (count != other.count) return false
    if (nextStartDate != other.nextStartDate) return false
    if (startDate != other.startDate) return false
    return true
  }
}
