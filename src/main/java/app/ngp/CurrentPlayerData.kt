/*
 * Holds the top-level result of a query, with a nullable current-player field.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class CurrentPlayerData(
  val ngpCurrentPlayer: NgpCurrentPlayer2?,
) : Query.Data {
  override fun toString(): String = "Data(ngpCurrentPlayer=$ngpCurrentPlayer)"
}
