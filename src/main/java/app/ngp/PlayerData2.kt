/*
 * Query data that carries one nullable current-player object.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class PlayerData2(val ngpCurrentPlayer: NgpCurrentPlayer5?) : Query.Data {
  override fun toString(): String = "Data(ngpCurrentPlayer=$ngpCurrentPlayer)"
}
