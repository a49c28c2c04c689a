/*
 * Wraps a single optional nested object: LeaderboardPreviousOccurrenceData holds one
 * NgpLeaderboardPreviousOccurrence, read and written through TypenameConditionalAdapter. fromJson
 * fills a local named leaderboard and passes it to the ngpLeaderboard_previousOccurrence
 * parameter. toJson reads that same property back.
 */
package app.adapters

import app.ngp.LeaderboardPreviousOccurrenceData
import app.ngp.NgpLeaderboardPreviousOccurrence
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed.u6e6_u6d1

object WrapperAdapter : Adapter<LeaderboardPreviousOccurrenceData> {
  /**
   * One entry, matched at index 0 by the when in fromJson.
   */
  private val RESPONSE_NAMES = listOf(_u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`ۆۀۓ`(7361))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrenceData {
    var leaderboard: NgpLeaderboardPreviousOccurrence? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before TypenameConditionalAdapter reads it.
        // nullable() turns a JSON null into a null field without calling the inner adapter.
        0 -> leaderboard = TypenameConditionalAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent name leaves leaderboard null, giving a result whose only field is null.
    return LeaderboardPreviousOccurrenceData(
        ngpLeaderboard_previousOccurrence = leaderboard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: LeaderboardPreviousOccurrenceData) {
    // Writes the name and then the nested object, or JSON null, inside an object the caller has
    // already begun.
    writer.name(u6e6_u6d1.`ۆۀۓ`(7361))
    TypenameConditionalAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
  }
}
