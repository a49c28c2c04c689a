/*
 * Mutation data for deleting a slot; its single result field is nullable.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

public data class DeleteSlotData(
  public val ngpProgress_deleteSlot: NgpProgressDeleteSlot?,
) : Mutation.Data {
  override fun toString(): String = "Data(ngpProgress_deleteSlot=$ngpProgress_deleteSlot)"
}
