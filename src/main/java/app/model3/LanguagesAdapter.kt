/*
 * Converts one JSON object to and from a BasicImage holding two nullable strings, primary and
 * secondary. fromJson matches each incoming name against RESPONSE_NAMES, reads the value into a
 * local, then builds the result. toJson writes both fields back under names decoded at each call.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringPoolDelta
import unnamed.StringPoolTheta
import unnamed.StringTable2

object LanguagesAdapter : Adapter<BasicImage> {
    /**
     * A name's position in this list is the index selectName returns, so the order must stay
     * aligned with the when branches in fromJson.
     */
    private val RESPONSE_NAMES =
        listOf(StringTable2.decodeChunk3(695), StringPoolTheta.decodeKey(2487))

    const val VERSION = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BasicImage {
        var primary: String? = null
        var secondary: String? = null
        // A field absent from the input stays null, and a repeated name overwrites the earlier
        // value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> primary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> secondary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return BasicImage(
            primary = primary,
            secondary = secondary,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BasicImage,
    ) {
        writer.name(StringCatalogIota.decodeValue(695))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.primary)
        writer.name(StringPoolDelta.decodeText(2487))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondary)
    }
}
