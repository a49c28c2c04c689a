/*
 * Converts a ResetLanguageError to and from JSON as an object with one optional string field.
 * fromJson matches the names in the current object against KEYS and builds the result when no
 * names are left. toJson writes that one field back.
 */
package app.adapters

import app.ngp.ResetLanguageError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogDelta
import unnamed.StringPoolEta

object NameHolderAdapter2 : Adapter<ResetLanguageError> {
  private val KEYS: List<String> = listOf(
    StringPoolEta.resolveString(7305))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetLanguageError {
    var description: String? = null

    while (true) {
      // selectName skips any name not in KEYS and returns -1 once the object has no more names,
      // which ends the loop; if the field is absent or null, description stays null.
      when (reader.selectName(KEYS)) {
        0 -> description = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ResetLanguageError(
      description = description
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResetLanguageError,
  ) {
    writer.name(StringCatalogDelta.resolveKey(7305))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }

  const val VERSION: Int = 8
}
