/*
 * Wraps the nullable result of a query's single root field as Apollo Query.Data. Two instances are
 * equal when their nested objects are equal or both null, and a null field hashes to 0.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

class LeaderboardPreviousOccurrenceData3(
  val ngpLeaderboardPreviousOccurrence: NgpLeaderboardPreviousOccurrence3?,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardPreviousOccurrenceData3) return false
    if (ngpLeaderboardPreviousOccurrence != other.ngpLeaderboardPreviousOccurrence) return false
    return true
  }

  override fun hashCode(): Int = ngpLeaderboardPreviousOccurrence?.hashCode() ?: 0

  override fun toString(): String = "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboardPreviousOccurrence)"
}
