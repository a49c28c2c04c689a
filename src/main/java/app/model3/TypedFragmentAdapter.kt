/*
 * Converts an object whose only shared selection is __typename to and from PinotEntities. fromJson
 * scans for the typename, rewinds, and hands the whole object to IntListObjectAdapter. toJson
 * writes the typename and then lets that adapter append its fields to the same object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.TextTableAlpha
import unnamed.TextTableEpsilon

object TypedFragmentAdapter : Adapter<PinotEntities> {
  private val TYPENAME_SELECTION = listOf(TextTableEpsilon.decode(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotEntities {
    var typename: String? = null
    while (true) {
      // Any result other than index 0 ends the scan; a missing __typename throws
      // IllegalStateException.
      when (reader.selectName(TYPENAME_SELECTION)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else ->
          if (typename == null) throw IllegalStateException("__typename was not found")
          else break
      }
    }

    // The delegate must read from the object's start, so the reader must support rewind.
    reader.rewind()
    return PinotEntities(
        __typename = typename,
        // Synthetic field
        pinotEntityConnection = IntListObjectAdapter.fromJson(reader, customScalarAdapters)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotEntities
  ) {
    writer.name(TextTableAlpha.fetch(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val entityConnection = value.pinotEntityConnection
    IntListObjectAdapter.toJson(writer, customScalarAdapters, entityConnection)
  }
}
