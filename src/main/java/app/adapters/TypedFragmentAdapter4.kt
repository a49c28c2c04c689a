/*
 * Decodes NgpLeaderboard5 in two passes over the same JSON object. The first pass reads only
 * __typename. The reader is then rewound, and if that type is one of the fragment's possible
 * types, PairAdapter3 decodes the object into onNGPLeaderboard. Writing emits __typename, then
 * lets PairAdapter3 add its fields when the fragment is set.
 */
package app.adapters

import app.ngp.NgpLeaderboard5
import app.ngp.OnNgpLeaderboardMoreEntries
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogKappa
import unnamed.StringPoolEta
import unnamed.StringTable1

/**
 * Adapter for NgpLeaderboard result object
 */
object TypedFragmentAdapter4 : Adapter<NgpLeaderboard5> {

    private val RESPONSE_NAMES = listOf(
        StringTable1.fetch(5597),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboard5 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a type name the fragment condition can't be judged, so a missing key throws
        // IllegalStateException with this message.
        checkNotNull(typename ){
            "__typename was not found"
        }
        // Rewinding returns to the start of the object, so PairAdapter3 reads every field and not
        // just the ones after __typename.
        reader.rewind()

        var onNGPLeaderboard: OnNgpLeaderboardMoreEntries? = null

        var _conditionsMet = true
        // When the type doesn't match, the fragment stays null and its fields are never read.
        if (!possibleTypes(StringPoolEta.resolveString(7287)).evaluate(customScalarAdapters.variables(), typename)) {
            _conditionsMet = false
        }
        if (_conditionsMet) {
            onNGPLeaderboard = PairAdapter3.fromJson(reader, customScalarAdapters)
        }

        return NgpLeaderboard5(typename, onNGPLeaderboard)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboard5) {
        writer.name(StringCatalogKappa.decode(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onNGPLeaderboard != null) {
            PairAdapter3.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
        }
    }
}
