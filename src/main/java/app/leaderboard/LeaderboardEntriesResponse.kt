/*
 * Pairs a result status with an optional page of leaderboard entries, and gives value equality
 * over both fields, so two responses with the same status and page compare equal.
 */
package app.leaderboard

import app.domain.result.ResultCode

class LeaderboardEntriesResponse(
  val status: ResultCode,
  val page: LeaderboardPageImpl?
) {
  override fun toString(): String = "LeaderboardEntriesResponse(status=$status, page=$page)"

  override fun hashCode(): Int {
    var result = status.hashCode()
    result = result * 31 + (page?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardEntriesResponse) return false
    if (status != other.status) return false
    if (page != other.page) return false
    return true
  }
}
