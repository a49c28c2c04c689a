/*
 * Maps a localized-string object between JSON and LocalizedString, which holds one nullable text
 * value.
 */
package app.adapters

import app.ngp.LocalizedString
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da

internal object NullableNameAdapter22 : Adapter<LocalizedString> {
  @Suppress("DEPRECATION")
  private val RESPONSE_NAMES = listOf(u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`_ۡ۳ێ_ېۂ۴`(1013))

  /**
   * A missing or null field leaves value null rather than failing, so a LocalizedString can carry
   * no text.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LocalizedString {
    // The loop ends as soon as selectName stops returning 0, so this holds the value read for the
    // one listed name, or null.
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LocalizedString(
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocalizedString
  ) {
    // toJson expects an object that is already open. It writes only the name and the value, and it
    // writes JSON null when value is null, so missing text comes back as an explicit null.
    writer.name(_u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`_ۡ۳ێ_ېۂ۴`(1013))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  const val SIZE: Int = 8
}
