/*
 * Converts a two-field paging object between JSON and PageInfo3. Keys are read in any order and
 * matched by index, and they are written back in a fixed order. Both directions work inside an
 * object that the caller has already opened.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogDelta
import unnamed.StringPoolEta
import unnamed.StringPoolGamma
import unnamed.StringTable11

object FlagPairAdapter : Adapter<PageInfo3> {
    /**
     * Both fields stay null until their key is seen, so a missing hasNextPage makes the !! throw
     * when the result is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo3 {
        var hasNextPage: Boolean? = null
        var endCursor: String? = null

        while (true) {
            // Indices 0 and 1 follow the order of FIELD_NAMES, so reordering that list changes
            // which field each value lands in.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return PageInfo3(
                    hasNextPage!!,
                    endCursor
                )
            }
        }
    }

    /**
     * Writes only bare name/value pairs with no object start or end, so the wrapping adapter must
     * frame them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo3) {
        writer.name(StringPoolGamma.decodeChunk2(10549))
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name(StringCatalogDelta.resolveKey(10554))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }

    private val FIELD_NAMES = listOf<String>(
        StringTable11.decodeChunk3(10549),
        StringPoolEta.resolveString(10554)
    )

    const val VERSION: Int = 8
}
