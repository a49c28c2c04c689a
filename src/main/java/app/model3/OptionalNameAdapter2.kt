/*
 * Converts a TaglineMessage to and from JSON under the Apollo Adapter contract. It reads and
 * writes a single nullable string field whose name comes from a decode call.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import unnamed.StringCatalogTheta
import unnamed.StringTable8

public object OptionalNameAdapter2 : Adapter<TaglineMessage> {

  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogTheta.decodeChunk1(10222))

  /**
   * Reads the fields of an object the caller has already entered, since no beginObject is called
   * here. tagline stays null both when the field is absent and when its value is JSON null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaglineMessage {
    var tagline: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tagline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TaglineMessage(
        tagline = tagline,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaglineMessage) {
    writer.name(StringTable8.decodeChunk5(10222))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagline)
  }
}
