/*
 * Query result data holding one optional player container; equality follows that field, a null
 * field hashes to 0, and toString prints the label Data.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

class NgpCurrentPlayerData(
  val ngpCurrentPlayer: ItemsContainer?
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpCurrentPlayerData) return false
    if (ngpCurrentPlayer != other.ngpCurrentPlayer) return false
    return true
  }

  override fun hashCode(): Int {
    return ngpCurrentPlayer?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Data(ngpCurrentPlayer=$ngpCurrentPlayer)"
  }
}
