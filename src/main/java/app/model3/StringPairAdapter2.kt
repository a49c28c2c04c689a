/*
 * Converts PlayerLanguages to and from JSON as an object with two required strings, a preferred
 * and a default language for a game, both handled by StringAdapter.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringPoolZeta
import unnamed.StringTable11
import unnamed.StringTable6

object StringPairAdapter2 : Adapter<PlayerLanguages> {

    /**
     * selectName maps the first name to index 0 (preferred language) and the second to 1 (default
     * language); reordering this list swaps which field gets which value.
     */
    private val FIELD_NAMES = listOf(
        StringTable11.decodeChunk3(6562),
        StringPoolZeta.lookupString(9786)
    )

    const val SIZE = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerLanguages {
        var preferredLanguageForGame: String? = null
        var defaultLanguageForGame: String? = null

        // The two fields may come in any order; the loop ends at the first index other than 0 or
        // 1.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> preferredLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> defaultLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: if either was never read, its !! throws a NullPointerException
        // and no PlayerLanguages is returned.
        return PlayerLanguages(
            preferredLanguageForGame = preferredLanguageForGame!!,
            defaultLanguageForGame = defaultLanguageForGame!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerLanguages,
    ) {
        // Writes the preferred language first, then the default, each under its own field name.
        writer.name(StringTable6.decodeChunk3(6562))
        StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageForGame)
        writer.name(StringCatalogAlpha.resolveKey(9786))
        StringAdapter.toJson(writer, customScalarAdapters, value.defaultLanguageForGame)
    }
}
