/*
 * Reads and writes CurrentPlayerEntry2, a __typename plus an optional leaderboardEntry fragment.
 * fromJson first scans the object for the type name, then rewinds. Only when that name matches the
 * single listed possible type does ListingAdapter parse the same object into the fragment. toJson
 * writes the type name and then, if present, the fragment's fields into the same object.
 */
package app.adapters

import app.model3.ListingAdapter
import app.ngp.CurrentPlayerEntry2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringBankGamma
import unnamed.StringBankOmicron
import unnamed.StringShelfAlpha

object TypenameFragmentAdapter4 : Adapter<CurrentPlayerEntry2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  CurrentPlayerEntry2 {
        // Read __typename
        var typename: String? = null
        // Only the type name is selected; the first selectName result other than 0 stops the loop.
        while (true) {
            when(reader.selectName(SELECTION_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Parsing fails with IllegalStateException when the object has no type name, since the
        // type test below needs one.
        check(typename != null) {
            "__typename was not found".toString()
        }

        // Check on which type we are
        reader.rewind() // Note: __typename will be read again but that should be fine
        // Example: a typename equal to the one listed type makes evaluate return true and builds
        // the fragment; any other typename gives null.
        val leaderboardEntry =
            if ((possibleTypes(StringShelfAlpha.decodeChunk1(8125))).evaluate(customScalarAdapters.variables(), typename)) {
                ListingAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        return CurrentPlayerEntry2(
            typename,
            leaderboardEntry
        )
    }

    /**
     * The fragment's fields are written without a nested object, so they share the object that
     * holds __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:  CurrentPlayerEntry2) {
        writer.name(StringBankGamma.decodeChunk2(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.leaderboardEntry != null) {
            ListingAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntry)
        }
    }

    private val SELECTION_NAMES: List<String> = listOf(
        StringBankOmicron.decodeChunk1(5597)
    )
}
