/*
 * Query result with one nullable leaderboard; toString labels it Data.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class NgpLeaderboardData(

    val ngpLeaderboard: Leaderboard?,

) : Query.Data {

    override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
}
