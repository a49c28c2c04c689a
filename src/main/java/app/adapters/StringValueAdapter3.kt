/*
 * Converts the success result of saving a preferred language, which holds one required string.
 * fromJson reads the single matched name into result, and toJson writes that value from
 * preferredLanguageForGame under one key.
 */
package app.adapters

import app.ngp.SavePreferredLanguageSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma

/**
 * Adapter for SavePreferredLanguageSuccess result object
 */
object StringValueAdapter3 : Adapter<SavePreferredLanguageSuccess> {

    private val RESPONSE_NAMES = listOf(
        StringCatalogGamma.decode(6562),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavePreferredLanguageSuccess {
        var result: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> result = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key leaves result null, so the !! throws and the parse fails instead of
        // producing a success value with no language.
        return SavePreferredLanguageSuccess(result!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavePreferredLanguageSuccess) {
        writer.name(StringCatalogGamma.lookup(6562))
        StringAdapter.toJson(writer, customScalarAdapters, value.preferredLanguageForGame)
    }
}
