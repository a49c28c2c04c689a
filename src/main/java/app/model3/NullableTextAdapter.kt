package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringTable12

/**
 * Reads one nullable field. A name that never matches leaves fullHandle null.
 */
internal object NullableTextAdapter : Adapter<NullableText> {
  private val NAMES: List<String> = listOf(StringTable12.decodeChunk1(7760))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NullableText {
    var fullHandle: String? = null
    while (true) {
      // Any result other than 0 ends the loop, so only a field matching NAMES is read.
      when (reader.selectName(NAMES)) {
        0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NullableText(
      fullHandle = fullHandle
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NullableText) {
    // A null fullHandle is written as an explicit JSON null.
    writer.name(StringCatalogGamma.resolveKey4(7760))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
  }
}
