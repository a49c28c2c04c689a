/*
 * Converts a SectionPair, made of two optional nested objects, to and from JSON. fromJson reads
 * each one by key index into unifiedEntity or contextualArtwork. toJson writes both keys, with a
 * JSON null for any absent value.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogNu
import unnamed.StringCatalogZeta
import unnamed.StringPoolZeta

object SectionPairAdapter : Adapter<SectionPair> {

  private val names = listOf(
    StringCatalogZeta.resolveKey(10028),
    StringCatalogNu.decodeChunk5(10029)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionPair {
    var unifiedEntity: UnifiedEntity2? = null
    var contextualArtwork: ContextualArtwork2? = null

    while (true) {
      when (reader.selectName(names)) {
        // StringMemberAdapter reads through a buffered obj(true) wrapper, while WrapperAdapter2
        // below reads unbuffered; nullable() lets either be JSON null.
        0 -> unifiedEntity = StringMemberAdapter.obj(true)
          .nullable()
          .fromJson(reader, customScalarAdapters)
        1 -> contextualArtwork = WrapperAdapter2.obj()
          .nullable()
          .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Either field stays null when its key is missing, so an empty object gives a SectionPair of
    // two nulls.
    return SectionPair(
      unifiedEntity = unifiedEntity,
      contextualArtwork = contextualArtwork
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionPair) {
    writer.name(StringCatalogAlpha.decodeChunk6(10028))
    StringMemberAdapter.obj(true)
      .nullable()
      .toJson(writer, customScalarAdapters, value.unifiedEntity)

    writer.name(StringPoolZeta.decodeChunk4(10029))
    WrapperAdapter2.obj()
      .nullable()
      .toJson(writer, customScalarAdapters, value.contextualArtwork)
  }

  const val version = 8
}
