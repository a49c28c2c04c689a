/*
 * Serves as a mutation's response data, holding one save-slot result that may be null.
 */
package app.ngp

import com.apollographql.apollo3.api.Mutation

data class SaveProgressData(
    val ngpProgress_saveSlot: NgpProgressSaveSlot?,
) : Mutation.Data {
    override fun toString(): String = "Data(ngpProgress_saveSlot=$ngpProgress_saveSlot)"
}
