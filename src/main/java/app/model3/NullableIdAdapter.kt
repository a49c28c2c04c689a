/*
 * Maps a JSON object with one nullable string field to Image2 and back, leaving the scalar itself
 * to Apollo's NullableStringAdapter. fromJson expects the caller to have already opened the
 * object, and toJson writes only the field's name and value.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringPoolKappa

object NullableIdAdapter: Adapter<Image2> {
  private val RESPONSE_NAMES = listOf(StringCatalogGamma.resolveKey(2487))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
    var url: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // A JSON null or an absent field both leave url null, and a repeated name keeps the last
        // value read.
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Image2(
        url = url
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image2,
  ) {
    writer.name(StringPoolKappa.decodeChunk5(2487))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  const val VERSION: Int = 8
}
