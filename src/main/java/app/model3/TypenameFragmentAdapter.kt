/*
 * Reads a GameNode in two passes over one JSON object. The first pass takes only __typename; then
 * the reader is rewound and EntityAdapter2 reads the whole object again into gameSummary. toJson
 * mirrors this, writing the typename and then letting EntityAdapter2 add its fields to the same
 * object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogDelta
import unnamed.StringTable12

object TypenameFragmentAdapter : Adapter<GameNode> {

  private val names = listOf(
  StringCatalogDelta.resolveKey(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNode {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(names)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename fails here with IllegalStateException before any rewind.
    checkNotNull(__typename) {
      "__typename was not found"
    }

    // Rewinding needs a reader that can replay the object, such as a buffered one.
    reader.rewind()
    val otherKval = EntityAdapter2.fromJson(
      reader = reader,
      customScalarAdapters = customScalarAdapters
    )



    return GameNode(
      typename = __typename,
      gameSummary = otherKval
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameNode) {
    writer.name(StringTable12.decodeChunk4(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    EntityAdapter2.toJson(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.gameSummary
    )

  }

  const val version = 8
}
