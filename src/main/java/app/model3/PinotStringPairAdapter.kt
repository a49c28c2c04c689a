/*
 * Converts an object holding two optional strings between JSON and HorizontalArtworks. fromJson
 * matches each name against a two-entry option list: index 0 fills viewId and 1 fills contextId.
 * It stops when selectName returns any other index. toJson writes both names and values in that
 * fixed order.
 */
package app.model3

import unnamed.StringCatalogGamma
import unnamed.StringTable1
import unnamed.StringTable4
import unnamed.StringTable5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PinotStringPairAdapter : Adapter<HorizontalArtworks> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HorizontalArtworks {
    var viewId: String? = null
    var contextId: String? = null
    while (true) {
      when (reader.selectName(PinotStringPairAdapter.STRING_PAIN_OPTIONS)) {
        0 -> viewId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A field that is never read stays null, so an object with neither name yields
        // HorizontalArtworks(null, null).
        1 -> contextId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HorizontalArtworks(viewId, contextId)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HorizontalArtworks,
  ) {
    writer.name(StringTable4.label(695))
    // Null values are still written, as JSON null, so both names always appear in the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    writer.name(StringTable5.entry(2487))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.contextId)
  }

  /**
   * The position of each entry in this list is the index that fromJson matches, so reordering the
   * list swaps the two fields.
   */
  private val STRING_PAIN_OPTIONS: List<String> = listOf(StringCatalogGamma.text(695), StringTable1.label(2487))

  const val VERSION: Int = 8
}
