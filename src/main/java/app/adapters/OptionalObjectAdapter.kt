/*
 * Converts LeaderboardPreviousOccurrenceData4 to and from JSON with one optional nested object,
 * handled by ConditionalNodeAdapter through obj(true) and nullable(). fromJson reads until
 * selectName reports no listed key and passes whatever it found, possibly null, to the
 * constructor. toJson mirrors this with a single name and value.
 */
package app.adapters

import app.ngp.LeaderboardPreviousOccurrence
import app.ngp.LeaderboardPreviousOccurrenceData4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogLambda
import unnamed.StringPoolZeta

object OptionalObjectAdapter : Adapter<LeaderboardPreviousOccurrenceData4> {
    private val RESPONSE_NAMES = listOf(StringPoolZeta.decodeChunk1(7361)!!)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrenceData4 {
        var ngpLeaderboard: LeaderboardPreviousOccurrence? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns a JSON null as null instead of passing it to
                // ConditionalNodeAdapter, and a missing key also leaves ngpLeaderboard null.
                0 -> ngpLeaderboard = ConditionalNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LeaderboardPreviousOccurrenceData4(ngpLeaderboard)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardPreviousOccurrenceData4) {
        writer.name(StringCatalogLambda.decodeChunk1(7361)!!)
        ConditionalNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboardPreviousOccurrence)
    }
}
