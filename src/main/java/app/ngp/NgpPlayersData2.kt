/*
 * Wraps the optional player list as the Data result of an Apollo query.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class NgpPlayersData2(
    val ngpPlayers: List<NgpPlayer3>?,
) : Query.Data {
  override fun toString(): String = "Data(ngpPlayers=$ngpPlayers)"
}
