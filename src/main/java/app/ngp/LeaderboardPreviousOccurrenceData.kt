/*
 * Query result wrapping a nullable previous-occurrence leaderboard field; toString prints it under
 * the label Data.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class LeaderboardPreviousOccurrenceData(
  val ngpLeaderboard_previousOccurrence: NgpLeaderboardPreviousOccurrence?,
) : Query.Data {
  override fun toString(): String =
    "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboard_previousOccurrence)"
}
