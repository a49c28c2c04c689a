/*
 * Maps a save-preferred-language error between JSON and SavePreferredLanguageError, carrying only
 * its nullable description.
 */
package app.adapters

import app.ngp.SavePreferredLanguageError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4

internal object NullableNameAdapter2 : Adapter<SavePreferredLanguageError> {
  @Suppress("DEPRECATION")
  private val RESPONSE_NAMES = listOf(_u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`_۱ۉ۹ۋۉۧے`(7305))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavePreferredLanguageError {
    // Unlike the type-name adapters, this one has no required field: if the listed name is absent
    // or its value is null, description stays null and the object is still built.
    var description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SavePreferredLanguageError(
      description = description
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavePreferredLanguageError
  ) {
    // The field is always written, as JSON null when description is null, so a parsed object
    // writes back with the same single field.
    writer.name(_u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`ۆۀۓ`(7305))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }

  const val SIZE: Int = 8
}
