/*
 * Reads and writes ContextualArtwork3, whose single icon field goes through TypedPayloadAdapter
 * wrapped as a nullable object. The caller opens and closes the outer object, and toJson forwards
 * to writeData.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogDelta
import unnamed.StringTable10

object SingleFragmentAdapter : Adapter<ContextualArtwork3> {
  private val selectionNames: List<String> = buildList {
    add(StringCatalogDelta.resolveKey(58))
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContextualArtwork3 {
    var icon: Icon2? = null
    // The loop runs while the single selected name is found. A repeated icon field keeps the last
    // value, and an absent one leaves icon null.
    while (reader.selectName(selectionNames) == 0) {
      // nullable() turns a JSON null into a null icon, and obj(true) opens the nested object and
      // buffers it before TypedPayloadAdapter reads it.
      icon = TypedPayloadAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
    }
    return ContextualArtwork3(
      icon = icon
    )
  }

  fun writeData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContextualArtwork3) {
    writer.name(StringTable10.decodeChunk3(58))
    TypedPayloadAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.icon)
  }

  const val version: Int = 8

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ContextualArtwork3) {
    writeData(writer, customScalarAdapters, value)
  }
}
