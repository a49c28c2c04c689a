/*
 * Converts between Apollo JSON and PlayerAuthorizationCodeError, which carries one optional
 * description string. fromJson fills the field when its name appears, and toJson always writes the
 * name followed by the string or JSON null.
 */
package app.adapters

import app.ngp.PlayerAuthorizationCodeError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringTable2

object OptionalStringAdapter3 : Adapter<PlayerAuthorizationCodeError> {
  private val RESPONSE_NAMES: List<String> = listOf(
    StringTable2.decodeChunk3(7305)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerAuthorizationCodeError {
    // Remains null both when the field is missing and when its JSON value is null, so the two
    // cases can't be told apart after decoding.
    var description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required here, so an empty JSON object still yields an error object with a null
    // description.
    return PlayerAuthorizationCodeError(
      description = description,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerAuthorizationCodeError
  ) {
    // The write-side name comes from a different lookup object than RESPONSE_NAMES, although both
    // use key 7305.
    writer.name(name = StringCatalogAlpha.resolveKey(7305))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
