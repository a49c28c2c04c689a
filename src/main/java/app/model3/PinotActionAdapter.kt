/*
 * Maps ContextualArtwork to and from JSON through one optional verticalArtwork field. In both
 * directions TypenamedObjectAdapter is wrapped in obj(true), which buffers the nested object
 * before the inner adapter sees it. It is also wrapped in nullable(), which passes JSON null
 * through as null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringTable10

object PinotActionAdapter : Adapter<ContextualArtwork> {
  private val RESPONSE_NAMES = listOf(
      StringTable10.lookupString(9977),
  )

  const val VERSION = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContextualArtwork {
    // Remains null if the field never appears, so an absent field and an explicit null give the
    // same result.
    var verticalArtwork: VerticalArtwork? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> verticalArtwork =
            TypenamedObjectAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return ContextualArtwork(
      verticalArtwork = verticalArtwork,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContextualArtwork,
  ) {
    writer.name(StringCatalogEta.resolveKey(9977))
    TypenamedObjectAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.verticalArtwork)
  }
}
