/*
 * Converts a PrivacySettings value to and from a JSON object with one field, whose name is decoded
 * from a string catalog when the object loads. fromJson reads that field as a nullable list of
 * objects through IdentifiedValueAdapter, and toJson writes the name and the same adapter chain,
 * so both directions use one shape.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.PrivacySettings
import unnamed.StringCatalogNu
import unnamed.StringTable3

object ItemListAdapter : Adapter<PrivacySettings> {
  private val selectionNames = listOf(StringCatalogNu.decodeOne(3764))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrivacySettings {
    // Stays null if the field never shows up, so a missing key and a JSON null both give null
    // settings.
    var settings: List<app.ngp.Setting>? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        // The list itself may be null, its elements not (the data holds non-null elements).
        0 -> settings = IdentifiedValueAdapter.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return PrivacySettings(settings = settings)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PrivacySettings
  ) {
    // Writes a field name with no beginObject, so the caller must already have opened the
    // enclosing object.
    writer.name(StringTable3.decodeFive(3764))
    IdentifiedValueAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.settings)
  }
}
