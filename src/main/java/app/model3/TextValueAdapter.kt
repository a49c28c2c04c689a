/*
 * Reads and writes Artwork as a JSON object holding only a nullable url string.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

object TextValueAdapter : Adapter<Artwork> {
  private val RESPONSE_NAMES: List<String> = listOf(u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_ۡ۳ێ_ېۂ۴`(2487))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Artwork {
    var pc0: String? = null
    // The loop runs until selectName stops returning a listed index. url stays null when the field
    // is absent or its value is null, so an empty object yields Artwork(url = null) instead of
    // failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pc0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Artwork(
      url = pc0
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Artwork) {
    writer.name(_u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`ہۡ۱ۨۥ`(2487))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  const val VERSION: Int = 8
}
