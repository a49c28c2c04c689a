/*
 * Wraps query response data whose single nullable field holds a previous leaderboard occurrence;
 * implementing Query.Data lets Apollo return it, and equality, hashing and toString use only that
 * field.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

public class LeaderboardPreviousOccurrenceData4(
  public val ngpLeaderboardPreviousOccurrence: LeaderboardPreviousOccurrence?,
) : Query.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LeaderboardPreviousOccurrenceData4) {
      return false
    }
    if (ngpLeaderboardPreviousOccurrence != other.ngpLeaderboardPreviousOccurrence) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int = ngpLeaderboardPreviousOccurrence?.hashCode() ?: 0

  public override fun toString(): String =
      "Data(ngpLeaderboard_previousOccurrence=${ngpLeaderboardPreviousOccurrence})"
}
