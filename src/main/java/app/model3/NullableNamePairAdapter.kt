/*
 * Maps Artwork2 to and from a JSON object holding two optional strings, first and second, each
 * read and written by NullableStringAdapter.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringCatalogMu
import unnamed.StringCatalogZeta
import unnamed.StringPoolDelta

object NullableNamePairAdapter : Adapter<Artwork2> {
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogMu.resolveKey(695), StringCatalogGamma.decodeChunk3(2487))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Artwork2 {
    var first: String? = null
    var second: String? = null
    while (true) {
      // Index 0 or 1 shows which of the two names matched, so the fields may come in either order.
      // The loop stops on any other result, and a field that never appears stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Artwork2(
      first = first,
      second = second
    )
  }

  /**
   * Both names are always written, so a null value becomes an explicit JSON null instead of being
   * left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Artwork2) {
    writer.name(StringCatalogZeta.decodeChunk3(695))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(StringPoolDelta.resolveString(2487))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
  }
}
