/*
 * Wraps the nullable previous-occurrence result as Apollo query Data, with equality, hashing and
 * printing all driven by that one value.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

class NgpLeaderboardQueryData2(
  val ngpLeaderboardPreviousOccurrence: LeaderboardPreviousOccurrence2?,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpLeaderboardQueryData2) return false
    if (ngpLeaderboardPreviousOccurrence != other.ngpLeaderboardPreviousOccurrence) return false
    return true
  }

  override fun hashCode(): Int {
    // On a null value this resolves to Kotlin's nullable hashCode extension, which gives 0.
    return ngpLeaderboardPreviousOccurrence.hashCode()
  }

  override fun toString(): String =
      "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboardPreviousOccurrence)"
}
