/*
 * Builds OnPress by reading one JSON object twice: a first scan takes the typename, then the
 * reader is rewound and MediaUnionAdapter parses the full object into anyAction. toJson writes the
 * typename and then appends MediaUnionAdapter's output to the same open object, so the caller
 * opens and closes it.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogDelta
import unnamed.StringCatalogIota

object TypenameResultAdapter : Adapter<OnPress> {
  private val RESPONSE_NAMES = listOf(
      StringCatalogDelta.resolveKey(5597),
  )

  const val VERSION = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnPress {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException before the second pass when no typename was read.
    checkNotNull(typename) {
      "__typename was not found"
    }

    // Read the same object again from its start for the fragment
    reader.rewind()
    // Depends on a reader that keeps the object buffered, since the rewind above replays it.
    val anyAction =
        MediaUnionAdapter.fromJson(reader, customScalarAdapters)

    return OnPress(
      __typename = typename,
      anyAction = anyAction,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnPress,
  ) {
    writer.name(StringCatalogIota.readString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MediaUnionAdapter.toJson(writer, customScalarAdapters, value.anyAction)
  }
}
