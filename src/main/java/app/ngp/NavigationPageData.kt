/*
 * Query response data holding an optional leaderboard, null when the response has none.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class NavigationPageData(
    val ngpLeaderboard: NgpLeaderboard?
) : Query.Data {
  override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
}
