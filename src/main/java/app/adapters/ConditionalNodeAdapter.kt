/*
 * Converts a LeaderboardPreviousOccurrence, a typename plus an optional leaderboard inline
 * fragment, to and from JSON. fromJson reads the typename and rewinds. It has OptionalNodeAdapter
 * read the fragment only when the typename is among the fragment's possible types; otherwise
 * onNGPLeaderboard stays null. toJson delegates to writeConditionalNode, which writes the typename
 * and then any fragment fields.
 */
package app.adapters

import app.ngp.LeaderboardPreviousOccurrence
import app.ngp.OnNGPLeaderboard4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1

object ConditionalNodeAdapter : Adapter<LeaderboardPreviousOccurrence> {
    private val typenameSelection = listOf(
        _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ہۡ۱ۨۥ`(5597)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrence {
        var __typename: String? = null
        var leaderboard: OnNGPLeaderboard4? = null

        // Any result other than 0 from selectName ends the loop; a repeated typename key leaves
        // the last value.
        while (reader.selectName(typenameSelection) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Without a typename, the possible-types test cannot run, so a missing one throws
        // IllegalStateException.
        check(__typename != null) { "__typename was not found" }

        // The scan above consumed the object's fields; rewinding lets the fragment adapter read
        // them from the first field.
        reader.rewind()

        // The inline fragment is only read when the typename matches
        if (
                possibleTypes(_u6e3u6cdu6ffu6dcu6f6.`_۱ۉ۹ۋۉۧے`(7287)).evaluate(
                        customScalarAdapters.variables(),
                        __typename
                )
        ) {
            leaderboard = OptionalNodeAdapter.fromJson(reader, customScalarAdapters)
        }

        return LeaderboardPreviousOccurrence(
            __typename = __typename,
            onNGPLeaderboard = leaderboard
        )
    }

    fun writeConditionalNode(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrence) {
        writer.name(_u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`_۱ۉ۹ۋۉۧے`(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A null fragment adds nothing after the typename, which mirrors a read whose typename did
        // not match.
        if (value.onNGPLeaderboard != null) {
            OptionalNodeAdapter.toJson(writer, customScalarAdapters, value.onNGPLeaderboard)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrence) {
        writeConditionalNode(writer, customScalarAdapters, value)
    }

}
