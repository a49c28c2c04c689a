package app.model3

import unnamed.StringCatalogMu
import unnamed.StringPoolEta
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes DirectDownload as a JSON object with one required string field, passed through
 * StringAdapter in both directions.
 */
public object StringValueAdapter4: Adapter<DirectDownload> {
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogMu.resolveKey(6522))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DirectDownload {
    var base64Data: String? = null
    while (true) {
      // Any index other than 0 ends the loop, so the field is read at most once.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> base64Data = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appeared, base64Data is still null and !! throws NullPointerException, so
    // the field is required.
    return DirectDownload(
      base64Data = base64Data!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DirectDownload,
  ) {
    writer.name(StringPoolEta.resolveString(6522))
    StringAdapter.toJson(writer, customScalarAdapters, value.base64Data)
  }
}
