/*
 * Maps a five-field section object between JSON and MultiHeadlineSectionTreatment. fromJson
 * collects values by the index selectName returns against FIELD_NAMES, and builds the result once
 * any other index arrives. toJson writes the same five entries in a fixed order. Nested items and
 * the banner go to ImageFlagAdapter and SingleFieldAdapter, each wrapped by obj() for object
 * framing.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogGamma
import unnamed.StringPoolAlpha
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringPoolGamma
import unnamed.StringPoolIota
import unnamed.StringTable1
import unnamed.StringTable10
import unnamed.StringTable9

object ListingAdapter2 : Adapter<MultiHeadlineSectionTreatment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultiHeadlineSectionTreatment {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        // This is a nullable list of nullable entries, matching the nullable().list().nullable()
        // chain used for both reading and writing.
        var items: List<OrientationMetadatum?>? = null
        var banner: Banner? = null

        while (true) {
            // Values reach the constructor by position. title and subtitle fill the slots that
            // toJson later reads as headline and subHeadline, and items fills orientationMetadata.
            // A missing id throws through !!.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> items = ImageFlagAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters) as List<OrientationMetadatum?>?

                4 -> banner = SingleFieldAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters) as Banner?

                else -> return MultiHeadlineSectionTreatment(
                    id!!,
                    title,
                    subtitle,
                    items,
                    banner
                )
            }
        }
    }

    /**
     * Emits id, headline, subHeadline, orientationMetadata and banner as bare name/value pairs,
     * while the enclosing object is opened and closed by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MultiHeadlineSectionTreatment) {
        writer.name(StringTable9.decodeChunk3(1300))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(StringTable10.decodeChunk2(11885))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
        writer.name(StringPoolDelta.decodeChunk5(11886))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeadline)
        writer.name(StringTable1.decodeChunk5(12133))
        ImageFlagAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.orientationMetadata as List<OrientationMetadatum?>?)
        writer.name(StringCatalogGamma.decodeChunk4(11884))
        SingleFieldAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.banner)
    }

    /**
     * The order of this list defines the indices 0 to 4 that fromJson matches.
     */
    private val FIELD_NAMES = listOf<String>(
        StringPoolBeta.decodeChunk4(1300),
        StringPoolAlpha.decodeChunk2(11885),
        StringPoolGamma.resolveString(11886),
        StringPoolAlpha.decodeChunk1(12133),
        StringPoolIota.decodeChunk5(11884)
    )

    const val VERSION: Int = 8
}
