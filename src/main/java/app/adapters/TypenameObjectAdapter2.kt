/*
 * Converts NgpCurrentPlayer to and from JSON. It reads __typename first, then reads the same
 * object a second time through ListAdapter to get the fragment fields. The second pass needs a
 * reader that can rewind, such as one over a buffered object, and __typename must be found before
 * that pass starts.
 */
package app.adapters

import app.ngp.NgpCurrentPlayer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEta
import unnamed.StringTable10

object TypenameObjectAdapter2 : Adapter<NgpCurrentPlayer> {
  private val KEYS: List<String> = listOf(
    StringTable10.lookupString(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpCurrentPlayer {
    var __typename: String? = null

    // On this first pass every name except __typename is skipped; ListAdapter reads those names
    // after the rewind.
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val typename = __typename
    // Fails with an IllegalStateException carrying this message when the object has no __typename.
    check(typename != null) {
      "__typename was not found"
    }
    // Read the same object again for the fragment's fields.
    reader.rewind()
    val onNGPCurrentPlayer = ListAdapter.fromJson(reader, customScalarAdapters)
    return NgpCurrentPlayer(
      __typename = typename,
      onNGPCurrentPlayer = onNGPCurrentPlayer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpCurrentPlayer,
  ) {
    writer.name(StringPoolEta.decodeString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so whatever ListAdapter writes goes into the same
    // object right after __typename.
    ListAdapter.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
  }

  const val VERSION: Int = 8
}
