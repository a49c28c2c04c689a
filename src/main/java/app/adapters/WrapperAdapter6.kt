/*
 * Converts leaderboard previous-occurrence query data to and from JSON. Its one field is an
 * optional object that TypedNodeAdapter4 reads and writes.
 */
package app.adapters

import app.ngp.LeaderboardPreviousOccurrence2
import app.ngp.NgpLeaderboardQueryData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogLambda
import unnamed.StringTable2

object WrapperAdapter6 : Adapter<NgpLeaderboardQueryData2> {
    private val selectionNames: List<String> = listOf(StringCatalogLambda.resolveKey2(7361))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardQueryData2 {
        var leaderboardPreviousOccurrence: LeaderboardPreviousOccurrence2? = null
        // Loops until selectName returns -1 at the end of the object. Unrecognized fields are
        // skipped, so extra fields do not break decoding.
        loop@ while (true) {
            when (reader.selectName(selectionNames)) {
                // nullable() accepts a JSON null here, and obj(true) lets TypedNodeAdapter4 read
                // the nested object's braces itself.
                0 -> leaderboardPreviousOccurrence = TypedNodeAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent key leaves the occurrence null rather than failing.
        return NgpLeaderboardQueryData2(leaderboardPreviousOccurrence)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardQueryData2) {
        writer.name(StringTable2.decodeChunk2(7361))
        // Because of nullable(), a null occurrence is written as JSON null, so the key is still
        // present in the output.
        TypedNodeAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboardPreviousOccurrence)
    }
}
