/*
 * Converts a LocalizedString3 to and from a JSON object with one nullable string field. The field
 * name comes from a catalog lookup on each side. fromJson keeps reading until selectName stops
 * returning index 0. toJson writes that name and the value, which may be null.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ngp.LocalizedString3
import unnamed.StringCatalogGamma
import unnamed.StringCatalogIota

object NullableValueAdapter : Adapter<LocalizedString3> {
  private val selectionNames = listOf(StringCatalogIota.decodeOne(1013))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LocalizedString3 {
    // If the field never appears, this stays null, which gives the same result as an explicit JSON
    // null.
    var value: String? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LocalizedString3(value = value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LocalizedString3
  ) {
    writer.name(StringCatalogGamma.decodeFour(1013))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
