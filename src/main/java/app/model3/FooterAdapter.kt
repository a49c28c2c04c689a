/*
 * Converts VerticalArtwork2 to and from JSON in two passes over one object. fromJson first scans
 * the object for the typename, then rewinds the reader so LanguagesAdapter can parse that same
 * object into basicImage. toJson writes the typename field and lets LanguagesAdapter add its own
 * fields to the same object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable2
import unnamed.StringTable6

internal object FooterAdapter : Adapter<VerticalArtwork2> {
  private val RESPONSE_NAMES: List<String> = listOf(StringTable2.decodeChunk3(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VerticalArtwork2 {
    var typename: String? = null
    while(true) {
      // Only a match at index 0 is kept, and any other selectName result ends the scan.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    checkNotNull(typename) {
      "__typename was not found"
    }

    // The scan has consumed the object, so rewinding lets LanguagesAdapter read its fields from
    // the start.
    reader.rewind()
    val basicImage = LanguagesAdapter.fromJson(reader, customScalarAdapters)

    return VerticalArtwork2(
      __typename = typename,
      basicImage = basicImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerticalArtwork2,
  ) {
    // No beginObject or endObject appears here, so the caller must already have opened the object.
    writer.name(StringTable6.decodeChunk1(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LanguagesAdapter.toJson(writer, customScalarAdapters, value.basicImage)
  }
}
