/*
 * Maps a Banner with its single optional artwork member to and from JSON. The artwork object
 * itself is read and written by TextValueAdapter wrapped in obj() and nullable().
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolBeta

object SingleFieldAdapter : Adapter<Banner> {
  private val fieldNames = listOf(
    StringCatalogEpsilon.resolveKey6(8108)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner {
    var artwork: Artwork? = null

    // Only index 0 is known, so the loop reads at most that one member repeatedly and stops on
    // anything else.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> artwork = TextValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the name is absent or its value is JSON null, the result is Banner(null).
    return Banner(artwork)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Banner
  ) {
    writer.name(StringPoolBeta.resolveString2(8108))
    TextValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
  }
}
