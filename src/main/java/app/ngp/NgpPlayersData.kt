/*
 * Query response data holding a nullable list of NgpPlayer entries.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class NgpPlayersData(
  val ngpPlayers: List<NgpPlayer>?,
) : Query.Data {
}
