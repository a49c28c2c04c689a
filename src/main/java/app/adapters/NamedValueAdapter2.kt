/*
 * Maps a JSON object holding two required strings to DeleteSlotSuccess and writes it back with the
 * same two keys in the same order.
 */
package app.adapters

import app.ngp.DeleteSlotSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogMu
import unnamed.StringCatalogNu
import unnamed.StringPoolTheta
import unnamed.StringTable8

object NamedValueAdapter2: Adapter<DeleteSlotSuccess> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): DeleteSlotSuccess {
      var slotClientId: String? = null
      var snapshotId: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> slotClientId = StringAdapter.fromJson(reader, customScalarAdapters)
            // The value read under the second key is stored as lastSnapshotId, and toJson writes
            // lastSnapshotId back under that same numeric key.
            1 -> snapshotId = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Both values must have been read by the time the object ends, since the !! operators throw
      // NullPointerException if either key never appeared.
      return DeleteSlotSuccess(
         slotClientId = slotClientId!!,
         lastSnapshotId = snapshotId!!,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteSlotSuccess,
   ) {
      writer.name(StringTable8.fetch(5766))
      StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
      writer.name(StringCatalogNu.fetch(6557))
      StringAdapter.toJson(writer, customScalarAdapters, value.lastSnapshotId)
   }

   private val RESPONSE_NAMES = listOf(
      StringCatalogMu.get(5766),
      StringPoolTheta.fetch(6557),
   )
}
