/*
 * Maps OnPinotNavigateToNetflixAppActionTypename to and from a single JSON string field. fromJson
 * scans names against a one-entry FIELD_NAMES and keeps the last matching value, and toJson writes
 * that one field.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringTable7

/**
 * Adapter for a data class with single non-nullable string field.
 */
object StringValueAdapter : Adapter<OnPinotNavigateToNetflixAppActionTypename> {
    private val FIELD_NAMES = listOf(StringCatalogGamma.decode(5597))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPinotNavigateToNetflixAppActionTypename {
        var id: String? = null

        while (true) {
            // With only one name, only index 0 is stored; any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field never appears, id is still null here and the !! throws
        // NullPointerException.
        return OnPinotNavigateToNetflixAppActionTypename(
            __typename = id!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPinotNavigateToNetflixAppActionTypename) {
        writer.name(StringTable7.fetch(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
