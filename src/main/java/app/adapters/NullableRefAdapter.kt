/*
 * Reads and writes leaderboard query data whose only field is an optional leaderboard object,
 * which TypedFragmentAdapter4 decodes and encodes.
 */
package app.adapters

import app.ngp.NgpLeaderboard5
import app.ngp.NgpLeaderboardQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringTable10

object NullableRefAdapter : Adapter<NgpLeaderboardQueryData> {
    private val selectionNames: List<String> = listOf(StringTable10.decodeChunk2(7497))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLeaderboardQueryData {
        var ngpLeaderboard: NgpLeaderboard5? = null
        // Unknown fields are skipped by selectName, and its -1 at the end of the object breaks the
        // loop.
        loop@ while (true) {
            when (reader.selectName(selectionNames)) {
                // With obj(true), the inner adapter consumes the nested object's braces and
                // buffers it first. nullable() turns a JSON null into a Kotlin null instead of
                // failing.
                0 -> ngpLeaderboard = TypedFragmentAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing key leaves ngpLeaderboard null, which is the same result as an explicit JSON
        // null.
        return NgpLeaderboardQueryData(ngpLeaderboard)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLeaderboardQueryData) {
        writer.name(StringTable10.decodeChunk4(7497))
        TypedFragmentAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
    }
}
