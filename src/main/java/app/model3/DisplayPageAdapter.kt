/*
 * Reads and writes DisplayPage as a flat JSON object of five fields: a list of strings, two ints
 * and two strings. fromJson loops over the keys and sends each one to the adapter for its slot.
 * toJson emits the same five fields in index order. Both methods work inside an object the caller
 * has already opened.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import unnamed.StringCatalogBeta
import unnamed.StringCatalogTheta
import unnamed.StringPoolEta
import unnamed.StringPoolZeta
import unnamed.StringTable11
import unnamed.StringTable2
import unnamed.StringTable3
import unnamed.StringTable7

object DisplayPageAdapter : Adapter<DisplayPage> {
  /**
   * Position in this list is the index selectName returns, so entries 0 to 4 line up with the five
   * when branches below.
   */
  private val NAMES: List<String> = listOf(
      StringPoolZeta.decodeChunk(9924),
      StringCatalogBeta.decodeChunk(9925),
      StringTable2.decodeChunk(9926),
      StringPoolZeta.lookupEntry(9928),
      StringTable3.decodeChunk(9929)
    )

  const val SIZE: Int = 8

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): DisplayPage {
    var __list: List<String>? = null
    var __integer: Int? = null
    var __integer1: Int? = null
    var __text: String? = null
    var __text1: String? = null
    // The loop ends on any selectName result outside 0..4. Fields never seen stay null, and a key
    // that appears twice keeps the later value.
    while (true) {
      when (reader.selectName(NAMES)) {
        // Elements go through the non-null StringAdapter, so only the list itself may be null.
        0 -> __list = StringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> __integer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> __integer1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> __text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> __text1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DisplayPage(
      list = __list,
      integer = __integer,
      integer1 = __integer1,
      text = __text,
      text1 = __text1
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: DisplayPage) {
    writer.name(StringTable11.resolveKey(9924))
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.list)

    writer.name(StringPoolEta.decodeChunk(9925))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.integer)

    writer.name(StringTable7.resolveKey(9926))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.integer1)

    writer.name(StringCatalogTheta.lookupEntry(9928))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

    writer.name(StringTable2.resolveKey(9929))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text1)
  }
}
