/*
 * Maps SubGame to and from JSON fields that hold two optional strings. fromJson fills them by
 * matching names against FIELD_NAMES, and toJson writes universalLinkUri and then displaySubtitle.
 * There is no !! check here, so a missing field just leaves its property null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogNu
import unnamed.StringPoolDelta
import unnamed.StringTable1
import unnamed.StringTable9

/**
 * Adapter for a data class with two nullable string fields.
 */
object StringPairAdapter3 : Adapter<SubGame> {
    private val FIELD_NAMES = listOf(StringCatalogNu.decode(10906), StringPoolDelta.lookup(10907))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubGame {
        var v1: String? = null
        var v2: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> v1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> v2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, input with only the second name, set to x, gives universalLinkUri = null
        // and displaySubtitle = x.
        return SubGame(
            universalLinkUri = v1,
            displaySubtitle = v2
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubGame) {
        writer.name(StringTable1.decode(10906))
        // A null property is still written, as a JSON null under its name, rather than left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.universalLinkUri)
        writer.name(StringTable9.resolve(10907))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displaySubtitle)
    }
}
