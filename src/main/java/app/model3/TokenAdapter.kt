/*
 * Reads and writes a Handle3 holding one optional string, fullHandle, both ways through
 * NullableStringAdapter. fromJson loops until selectName reports no more listed names and then
 * builds the result.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogKappa
import unnamed.StringTable2

object TokenAdapter : Adapter<Handle3> {
  private val NAMES = listOf(
    StringTable2.fetchKey(7760)
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Handle3 {
    var fullHandle: String? = null
    while (true)  {
      when (reader.selectName(NAMES)) {
        // Both a JSON null and an absent field leave fullHandle null, so reading a Handle3 does
        // not fail for lack of this value.
        0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->
           return Handle3(
             fullHandle = fullHandle
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Handle3) {
    writer.name(StringCatalogKappa.lookupKey(7760))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
  }
}
