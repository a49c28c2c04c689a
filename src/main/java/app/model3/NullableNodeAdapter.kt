/*
 * Reads and writes a ContextualArtwork whose single optional artwork field is delegated to
 * NullableNamePairAdapter as a nested object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogTheta
import unnamed.StringPoolEpsilon

object NullableNodeAdapter : Adapter<ContextualArtwork> {
  /**
   * With one entry, selectName yields 0 for that name, and any other result stops the read loop.
   */
  private val nameKeys = listOf(
    StringPoolEpsilon.resolveString(8108)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContextualArtwork {
    var artwork: Artwork2? = null
    while (true) {
      when (reader.selectName(nameKeys)) {
        // obj() reads the nested object through NullableNamePairAdapter; nullable() turns a JSON null into
        // a null artwork.
        0 -> artwork =
            NullableNamePairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the name never appears, artwork stays null instead of failing.
    return ContextualArtwork(
      artwork = artwork
    )
  }

  /**
   * Emits only the name and value, leaving the enclosing object's begin and end to the caller; a
   * null artwork is written as JSON null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContextualArtwork,
  ) {
    writer.name(StringCatalogTheta.resolveKey(8108))
      NullableNamePairAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.artwork)
  }
}
