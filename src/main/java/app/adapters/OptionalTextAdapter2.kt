/*
 * Maps an Artwork to and from a JSON object with a single nullable string field, url, with
 * fromJson and toJson mirroring each other.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ngp.Artwork
import unnamed.StringTable10
import unnamed.StringTable9

object OptionalTextAdapter2 : Adapter<Artwork> {
  private val NAMES: List<String> = listOf(StringTable10.decodeChunk5(2487))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          Artwork {
    var url: String? = null

    while (true) {
      // Any result other than 0 ends the loop. If the field never appears or is JSON null, url
      // stays null and an Artwork is still built.
      when (reader.selectName(NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Artwork(
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Artwork) {
    writer.name(StringTable9.decodeChunk3(2487))
    // A null url is written as JSON null rather than left out, because NullableStringAdapter
    // accepts the nullable value.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
