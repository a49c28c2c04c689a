/*
 * Serves as the Query.Data result holding one nullable previous-occurrence entry. Equality and
 * hash depend only on that entry, and a null entry hashes to 0, so any two empty results are
 * equal.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

class PreviousOccurrenceData(val ngpLeaderboard_previousOccurrence: NgpLeaderboardPreviousOccurrence4?) :
    Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviousOccurrenceData) return false
        if (ngpLeaderboard_previousOccurrence != other.ngpLeaderboard_previousOccurrence) return false
        return true
    }

    override fun hashCode(): Int {
        return ngpLeaderboard_previousOccurrence?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(ngpLeaderboard_previousOccurrence=" + ngpLeaderboard_previousOccurrence + ")"
    }
}
