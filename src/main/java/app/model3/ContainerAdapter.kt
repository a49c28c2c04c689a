/*
 * Apollo adapter that converts ArtworkBanner to and from JSON; its one optional artwork field is a
 * nested object handled by NullableStringPairAdapter2, with obj() for the object and nullable()
 * for JSON null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringTable5
import unnamed.StringTable7

object ContainerAdapter : Adapter<ArtworkBanner> {
  /**
   * Holds the only accepted field name; its index 0 is the case that the when in fromJson matches.
   */
  private val FIELD_NAMES: List<String> = listOf(StringTable5.decodeValue(8108))

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ArtworkBanner {
    // Stays null when the field is absent or JSON null, which gives an ArtworkBanner with no
    // artwork.
    var _artwork: ItemData? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> _artwork = NullableStringPairAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> return ArtworkBanner(
          artwork = _artwork
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArtworkBanner,
  ) {
    writer.name(StringTable7.decodeValue(8108))
    // A null artwork is written as JSON null through the nullable wrapper.
    NullableStringPairAdapter2.obj().nullable().toJson(writer,
        customScalarAdapters, value.artwork)
  }
}
