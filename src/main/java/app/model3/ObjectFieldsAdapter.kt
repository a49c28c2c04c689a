/*
 * Maps a MultiHeadlineSectionTreatment2 to and from the fields of a JSON object, including a
 * nested, nullable banner object handled through ContainerAdapter. fromJson gathers five fields
 * into locals by selectName's index and then builds the result, renaming __typename to typename
 * and artworkBanner to banner; toJson writes the same five fields back in list order. __typename
 * and id are required, and the other three may be null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import unnamed.StringTable2
import unnamed.StringTable3
import unnamed.StringTable4
import unnamed.StringTable12
import unnamed.StringCatalogEta
import unnamed.StringCatalogKappa
import unnamed.StringPoolZeta
import unnamed.StringPoolKappa

internal object ObjectFieldsAdapter : Adapter<MultiHeadlineSectionTreatment2> {
  /**
   * The when branches below depend on this order: index 2 is the banner, and 3 and 4 are the
   * headlines.
   */
  private val NAMES: List<String> =
      listOf(StringTable3.decodeChunk3(5597), StringPoolZeta.resolveString(1300),
          StringTable4.decodeChunk3(11884), StringTable2.decodeChunk3(11885),
          StringPoolKappa.resolveString(11886))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MultiHeadlineSectionTreatment2 {
    var __typename: String? = null
    var id: String? = null
    var artworkBanner: ArtworkBanner? = null
    var headline: String? = null
    var subHeadline: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads the nested JSON object around ContainerAdapter, and nullable() turns a JSON
        // null into null without calling ContainerAdapter.
        2 -> artworkBanner = ContainerAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> subHeadline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If __typename or id was never read, its !! throws NullPointerException before the object is
    // built.
    return MultiHeadlineSectionTreatment2(
      typename = __typename!!,
      id = id!!,
      banner = artworkBanner,
      headline = headline,
      subHeadline = subHeadline
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MultiHeadlineSectionTreatment2
  ) {
    writer.name(StringCatalogEta.resolveKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name(StringTable12.decodeChunk3(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(StringTable3.lookupText(11884))
    // The same wrapper chain writes null for a missing banner and a nested object otherwise.
    ContainerAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.banner)
    writer.name(StringTable3.decodeEntry(11885))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
    writer.name(StringCatalogKappa.resolveKey(11886))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeadline)
  }

  const val SCHEMA_VERSION: Int = 8
}
