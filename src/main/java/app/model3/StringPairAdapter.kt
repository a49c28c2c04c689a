/*
 * Converts StringPairData to and from JSON for Apollo, reading and writing two nullable string
 * fields. fromJson matches incoming names against fieldNames and stores each value by its position
 * in that list; toJson writes both fields in order, each name followed by its value.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogKappa
import unnamed.StringPoolAlpha
import unnamed.StringPoolZeta
import unnamed.StringTable5

object StringPairAdapter : Adapter<StringPairData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringPairData {
    var first: String? = null
    var second: String? = null
    while (true) {
      // Index 0 fills first and 1 fills second; any other result ends the object, so a field
      // absent from the JSON stays null.
      when (reader.selectName(fieldNames)) {
        0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return StringPairData(first = first, second = second)
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringPairData) {
    writer.name(StringCatalogKappa.decodeChunk(695))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(StringPoolAlpha.decodeChunk2(2487))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
  }

  private val fieldNames = listOf(
    StringPoolZeta.decodeChunk(695),
    StringTable5.decodeChunk3(2487),
  )
}
