/*
 * Converts Handle to and from JSON through one optional string field, fullHandle. fromJson loops
 * over names and ends on any name outside its list. toJson writes the field name from a separate
 * lookup, then the string or null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringTable12

internal object NullableTextAdapter : Adapter<Handle> {
  /**
   * Single expected name; selectName returns 0 for it and anything else stops the loop.
   */
  private val NAMES: List<String> = listOf(StringTable12.decodeChunk1(7760))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Handle {
    var fullHandle: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field leaves fullHandle null, and the Handle is built anyway without error.
    return Handle(
      fullHandle = fullHandle
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Handle) {
    writer.name(StringCatalogGamma.resolveKey4(7760))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
  }
}
