/*
 * Maps an IntStringRecord, holding one optional number and one optional text, to and from JSON.
 * fromJson reads the two names listed in fieldNames in any order. toJson writes both back in a
 * fixed order, writing JSON null for absent values.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringTable10
import unnamed.StringTable11
import unnamed.StringTable4

object IntStringAdapter : Adapter<IntStringRecord> {
  private val fieldNames = listOf(
    StringTable10.decodeChunk5(10156),
    StringTable11.decodeChunk1(6178)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntStringRecord {
    var number: Int? = null
    var text: String? = null

    // Unlike the connection adapters, nothing here is required: each value is read with a nullable
    // adapter.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Fields that never appeared stay null, so an object with neither name gives
    // IntStringRecord(null, null) instead of an error.
    return IntStringRecord(number, text)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IntStringRecord
  ) {
    writer.name(StringTable4.decodeChunk6(10156))
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
    writer.name(StringCatalogEta.resolveKey(6178))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
