/*
 * Parses NgpLeaderboard in two passes over the same JSON object. The first pass reads only
 * __typename. The reader is then rewound and, if the type name passes the possibleTypes check,
 * NamedPairAdapter parses the object again into onNGPLeaderboard. toJson writes __typename and
 * then, only when the fragment is present, lets NamedPairAdapter write its fields into the same
 * object.
 */
package app.adapters

import app.ngp.NgpLeaderboard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed.u6ffu6cfu6e2

// Reads __typename first, then rewinds and parses the fragment only when the type matches.

object PossibleTypeAdapter : Adapter<NgpLeaderboard> {
    private val SELECTION_NAMES = listOf(_u6f3_u6ceu6dcu6cdu6f1.`ۆۀۓ`(5597))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NgpLeaderboard {
        var __typename: String? = null

        // This pass keeps only __typename and collects no other keys.
        while (true) {
            when (reader.selectName(SELECTION_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // This throws IllegalStateException before any rewind if the object had no __typename key.
        check(__typename != null) {
            "__typename was not found"
        }

        // Without the rewind, NamedPairAdapter would start where the first loop stopped and would
        // not see the object's fields from the beginning.
        reader.rewind()
        // The check uses the current operation variables together with the type name read above.
        // If it is false, onNGPLeaderboard stays null and the remaining fields are left unparsed.
        val onNgpLeaderboard = if (possibleTypes(u6ffu6cfu6e2.`ہۡ۱ۨۥ`(7287)).evaluate(customScalarAdapters.variables(), __typename)) {
            NamedPairAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }

        return NgpLeaderboard(
            __typename = __typename,
            onNGPLeaderboard = onNgpLeaderboard
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpLeaderboard
    
    ) {
        writer.name(_u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`ہۡ۱ۨۥ`(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No new object is opened here, so the fragment's fields are merged into the same JSON
        // object as __typename.
        value.onNGPLeaderboard?.let { NamedPairAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
