/*
 * Top-level Apollo query data that holds a non-null list of NgpProgressSlot2 entries; toString
 * prints it as Data(...).
 */
package app.ngp

import com.apollographql.apollo3.api.Query

data class ProgressSlotsData(
  val ngpProgress_slots: List<NgpProgressSlot2>
) : Query.Data {
  override fun toString(): String = "Data(ngpProgress_slots=$ngpProgress_slots)"
}
