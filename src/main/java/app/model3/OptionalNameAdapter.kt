/*
 * Reads and writes OnFeatureUnavailable, whose only field is a nullable reason string. fromJson
 * scans names until one is not the listed field and then builds the result. toJson writes the name
 * and value without opening an object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogMu
import unnamed.StringPoolZeta

object OptionalNameAdapter : Adapter<OnFeatureUnavailable> {
  private val RESPONSE_NAMES = listOf(
      StringCatalogMu.resolveKey(4428),
  )

  const val VERSION = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnFeatureUnavailable {
    // Stays null when the field is absent or JSON null, so unlike required-field adapters a
    // missing reason never throws.
    var reason: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return OnFeatureUnavailable(
      reason = reason,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnFeatureUnavailable,
  ) {
    writer.name(StringPoolZeta.lookupString(4428))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
