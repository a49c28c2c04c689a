/*
 * Root query data for a previous-occurrence lookup; its one field is nullable and is printed under
 * the Data label.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

public data class LeaderboardPreviousOccurrenceData2(
  val ngpLeaderboard_previousOccurrence: NgpLeaderboardPreviousOccurrence2?,
) : Query.Data {
  override fun toString(): String =
      "Data(ngpLeaderboard_previousOccurrence=" + ngpLeaderboard_previousOccurrence + ")"
}
