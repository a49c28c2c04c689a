/*
 * Converts NgpLeaderboardPreviousOccurrence2 to and from JSON, where the typename decides whether
 * the leaderboard fragment is present. fromJson first scans the object for the typename. It then
 * rewinds and lets TypedNodeAdapter2 read the same object, but only when the typename passes the
 * possible-types check. toJson writes the typename and then, if present, the fragment's fields
 * into the same open object.
 */
package app.adapters

import app.ngp.NgpLeaderboardPreviousOccurrence2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogBeta
import unnamed.StringCatalogKappa
import unnamed.StringCatalogLambda

object ConditionalFragmentAdapter2 : Adapter<NgpLeaderboardPreviousOccurrence2> {
    const val SIZE = 8

    /**
     * NAMES holds one field name, so selectName reports index 0 only for that field, and fromJson
     * matches on that index.
     */
    private val NAMES = listOf(
        StringCatalogKappa.resolveKey(5597)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            NgpLeaderboardPreviousOccurrence2 {
        var typename: String? = null

        // Loops while the next selected name is index 0, and any other result ends the scan; if
        // the field is matched more than once, the last value read is kept.
        while (reader.selectName(NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Throws IllegalStateException when the object has no typename, since both the type check
        // below and the returned model need it.
        check(typename != null) { "__typename was not found" }

        // Returns the reader to the start of the object so the fragment adapter sees every field,
        // including those passed over while looking for the typename.
        reader.rewind()

        // The fragment is only read when the object's type matches it.
        val onNgpLeaderboard = when {
            // A typename outside the listed possible types yields onNgpLeaderboard = null, and the
            // fragment is not read at all.
            possibleTypes(StringCatalogBeta.resolveKey(7287))
                .evaluate(customScalarAdapters.variables(), typename) -> {
                TypedNodeAdapter2.fromJson(reader, customScalarAdapters)
            }
            else -> null
        }

        return NgpLeaderboardPreviousOccurrence2(
            typename = typename,
            onNGPLeaderboard = onNgpLeaderboard
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpLeaderboardPreviousOccurrence2
    ) {
        writer.name(StringCatalogLambda.resolveKey(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // A null fragment writes nothing, so the output then holds only the typename.
        if (value.onNGPLeaderboard != null) {
            TypedNodeAdapter2.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
        }
    }
}
