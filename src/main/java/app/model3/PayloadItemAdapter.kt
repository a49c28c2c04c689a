/*
 * Reads an Entities object in two passes over the same JSON. The first pass only looks for the
 * type name field, then the reader is rewound and IntListObjectAdapter reads the whole object into
 * pinotEntityConnection. toJson writes the type name and then the fragment's fields into the same
 * object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable4
import unnamed.StringTable7

object PayloadItemAdapter : Adapter<Entities> {
  private val FIELD_NAMES: List<String> = listOf(
    StringTable4.decodeChunk3(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Entities {
    var typename: String? = null
    // Any field besides the type name is left for the second pass.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // A missing type name field throws IllegalStateException with this message before the fragment
    // is read.
    check(typename != null) {
      "__typename was not found"
    }
    // Sends the reader back to the start of the object; without it the fragment adapter would
    // begin after the fields already consumed.
    reader.rewind()
    val pinotEntityConnection = IntListObjectAdapter.fromJson(reader, customScalarAdapters)
    return Entities(
      __typename = typename,
      pinotEntityConnection = pinotEntityConnection
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Entities,
  ) {
    writer.name(StringTable7.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    IntListObjectAdapter.toJson(writer, customScalarAdapters,
        value.pinotEntityConnection)
  }
}
