/*
 * Root Apollo query data holding a nullable ngpCurrentPlayer, printed under a Data label.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

public data class CurrentPlayerData2(
  val ngpCurrentPlayer: NgpCurrentPlayer4?,
) : Query.Data {
  override fun toString(): String = "Data(ngpCurrentPlayer=" + ngpCurrentPlayer + ")"
}
