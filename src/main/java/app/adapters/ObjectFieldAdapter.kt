/*
 * Converts a [ProgressQueryData] with one nullable nested object. The object's content is
 * delegated to PhotoResultAdapter through the obj and nullable wrappers.
 */
package app.adapters

import app.ngp.NgpProgressSlot
import app.ngp.ProgressQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringTable8

/**
 * Apollo adapter for [ProgressQueryData]; its single field may be `null`.
 */
object ObjectFieldAdapter : Adapter<ProgressQueryData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressQueryData {
    var ngpProgressSlot: NgpProgressSlot? = null
    // The loop runs only while the match is index 0, the sole entry, so this is the
    // select-until-no-match loop in a shorter form. A repeated field keeps its last value.
    while (reader.selectName(selectionNames) == 0) {
      ngpProgressSlot = PhotoResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
    }
    return ProgressQueryData(ngpProgress_slot = ngpProgressSlot)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProgressQueryData,
  ) {
    // name returns the writer, so inside run, this is the writer that receives the nested value.
    writer.name(StringCatalogEta.lookup(7380)).run {
      PhotoResultAdapter.obj(true).nullable().toJson(this, customScalarAdapters,
          value.ngpProgress_slot)
    }
  }

  private val selectionNames = listOf(StringTable8.decode(7380))
}
