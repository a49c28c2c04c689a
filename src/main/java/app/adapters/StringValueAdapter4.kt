/*
 * Converts between JSON and OnNGPPlayerSuggestHandleThrottledError, an object holding only a
 * required message string, read from and written under a single field name.
 */
package app.adapters

import app.ngp.OnNGPPlayerSuggestHandleThrottledError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogKappa
import unnamed.StringTable6

object StringValueAdapter4 : Adapter<OnNGPPlayerSuggestHandleThrottledError> {
  private val FIELD_NAMES = listOf(
    StringTable6.decodeChunk4(1967)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNGPPlayerSuggestHandleThrottledError {
    var message: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing message throws NullPointerException instead of yielding an object with a null
    // message; an empty string is accepted.
    message!!

    return OnNGPPlayerSuggestHandleThrottledError(
      message = message
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      OnNGPPlayerSuggestHandleThrottledError) {
    // No beginObject or endObject is written here, so the caller must wrap this output in an
    // object.
    writer.name(StringCatalogKappa.resolveKey4(1967))
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
