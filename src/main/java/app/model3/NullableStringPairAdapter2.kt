/*
 * Reads and writes ItemData as a JSON object with two optional string fields, each handled by
 * NullableStringAdapter. fromJson and writeData deal only with the field names and values, so the
 * caller opens and closes the enclosing object. toJson just forwards to writeData.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringCatalogIota
import unnamed.StringTable12
import unnamed.StringTable4

object NullableStringPairAdapter2 : Adapter<ItemData> {
  /**
   * The order matters because selectName returns a field's position in this list: index 0 fills
   * first and index 1 fills second.
   */
  private val selectionNames: List<String> = buildList {
    add(StringCatalogIota.resolveKey(695))
    add(StringTable4.decodeChunk3(2487))
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemData {
    var first: String? = null
    var second: String? = null
    while (true) {
      // selectName skips unknown fields and returns -1 at the end of the object, which ends the
      // loop. A repeated field overwrites the earlier value, and a field that never appears stays
      // null.
      when (reader.selectName(selectionNames)) {
        0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ItemData(
      first = first,
      second = second
    )
  }

  fun writeData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemData) {
    writer.name(StringCatalogGamma.resolveKey(695))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(StringTable12.decodeChunk3(2487))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
  }

  const val version: Int = 8

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ItemData) {
    writeData(writer, customScalarAdapters, value)
  }
}
