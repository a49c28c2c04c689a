/*
 * Reads and writes VerticalArtworks as a JSON object of two nullable strings, first and second,
 * using NullableStringAdapter in both directions.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringCatalogNu
import unnamed.StringCatalogZeta
import unnamed.StringTable6

object OptionalStringPairAdapter : Adapter<VerticalArtworks> {
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogEta.resolveKey(695), StringTable6.decodeChunk3(2487))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerticalArtworks {
    var first: String? = null
    var second: String? = null
    while (true) {
      // The index from selectName picks the variable to fill, so the order of fields in the input
      // does not matter. When no listed name remains the loop breaks, and absent fields keep their
      // starting null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VerticalArtworks(
      first = first,
      second = second
    )
  }

  /**
   * Output always has both fields in the order first, then second, with null written as a JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerticalArtworks) {
    writer.name(StringCatalogNu.resolveKey(695))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(StringCatalogZeta.resolveKey(2487))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
  }
}
