/*
 * Converts between JSON and SubmitStatValuesData, whose one required field is a list of
 * StatSubmitValuesAsInt elements, each handled by TypedAdapter wrapped as a buffered object inside
 * a list adapter.
 */
package app.adapters

import app.ngp.StatSubmitValuesAsInt
import app.ngp.SubmitStatValuesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogKappa
import unnamed.StringTable3

object NodeListAdapter : Adapter<SubmitStatValuesData> {
  private val FIELD_NAMES = listOf(
    StringTable3.decodeChunk2(7003)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitStatValuesData {
    var stats: List<StatSubmitValuesAsInt>? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> stats = TypedAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when the list field never appeared; the check also smart-casts
    // stats to non-null for the constructor below. An empty JSON array passes.
    stats!!

    return SubmitStatValuesData(
      ngpStatSubmitStatValuesAsInts = stats
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      SubmitStatValuesData) {
    writer.name(StringCatalogKappa.resolveKey2(7003))
    TypedAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.ngpStatSubmitStatValuesAsInts)
  }
}
