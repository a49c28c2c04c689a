/*
 * Converts SwappedStringPairData to and from a JSON object with two nullable string fields through
 * Apollo's Adapter interface. fromJson matches each incoming name against fieldNames by position,
 * and toJson writes first, then second.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogMu
import unnamed.StringCatalogNu
import unnamed.StringCatalogZeta

object SwappedStringPairAdapter : Adapter<SwappedStringPairData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwappedStringPairData {
    var first: String? = null
    var second: String? = null
    // Index 0 fills first and 1 fills second. Any other selectName result ends the loop, so a
    // field never seen stays null and a repeated field keeps its last value.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return SwappedStringPairData(first = first, second = second)
      }
    }
  }

  /**
   * Writes value.first before value.second, each under the name fromJson reads it from. Null values
   * go out as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SwappedStringPairData) {
    writer.name(StringCatalogNu.decodeChunk3(1988))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(StringCatalogAlpha.decodeChunk3(9639))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
  }

  /**
   * Order matters: the when in fromJson maps position 0 to first and position 1 to second.
   */
  private val fieldNames = listOf(
    StringCatalogMu.decodeChunk5(1988),
    StringCatalogZeta.decodeChunk3(9639),
  )
}
