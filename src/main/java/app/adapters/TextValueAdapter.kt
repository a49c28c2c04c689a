/*
 * Serializes LocalizedDescription4 with Apollo as an object holding one nullable string, stored in
 * the Kotlin field value. fromJson fills that field from the current object and builds the result,
 * and toJson hands off to writeValue, which writes only the key and its value.
 */
package app.adapters

import app.ngp.LocalizedDescription4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolIota

object TextValueAdapter : Adapter<LocalizedDescription4> {

  const val ADAPTER_VERSION: Int = 8

  private val responseNames: List<String> = listOf(
    StringCatalogEpsilon.decodeChunk2(1013)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription4 {
    // A missing key leaves this null, and the result still builds because the constructor takes a
    // nullable string.
    var value: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LocalizedDescription4(
      value = value
    )
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription4) {
    // The parameter is also named value, so value.value is the string field of the object being
    // written.
    writer.name(StringPoolIota.decodeChunk4(1013))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription4) {
    writeValue(writer, customScalarAdapters, value)
  }

}
