/*
 * Reads and writes LocalizedDescription6, an object whose one nullable string field is value.
 */
package app.adapters

import app.ngp.LocalizedDescription6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringPoolZeta

object SingleStringDataAdapter : Adapter<LocalizedDescription6> {

  /**
   * Holds the single name that selectName matches. Any other key in the object is skipped, so
   * input with extra fields still yields a LocalizedDescription6.
   */
  private val RESPONSE_NAMES = listOf(StringPoolZeta.decodeChunk2(1013))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription6 {
    var _value: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty object gives value = null, because nothing in the loop assigned _value.
    return LocalizedDescription6(
      value = _value
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription6) {
    writer.name(StringCatalogAlpha.decodeChunk5(1013))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
