/*
 * Converts a ContextualArtwork2, which carries one nullable verticalArtwork, to and from JSON.
 * fromJson reads that field through FooterAdapter, so a missing field leaves it null. toJson
 * writes it under key 9977, the same number behind the single entry in FIELD_NAMES.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringTable2
import unnamed.StringTable6

object WrapperAdapter2 : Adapter<ContextualArtwork2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContextualArtwork2 {
        var verticalArtwork: VerticalArtwork2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) selects Apollo's buffered object mode, and toJson uses the same
                // wrapping so that reading and writing agree.
                0 -> verticalArtwork = FooterAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> return ContextualArtwork2(verticalArtwork = verticalArtwork)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContextualArtwork2) {
        writer.name(StringTable6.decodeChunk3(9977))
        FooterAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.verticalArtwork)
    }

    private val FIELD_NAMES: List<String> = listOf(StringTable2.decodeChunk1(9977)
    )
}
