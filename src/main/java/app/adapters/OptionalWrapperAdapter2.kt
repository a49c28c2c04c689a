/*
 * Maps a JSON object holding one optional nested field to and from
 * LeaderboardPreviousOccurrenceData3. fromJson scans the object's names, hands the nested value to
 * ConditionalNodeTypenameAdapter, and builds the data object; toJson writes the single name and
 * delegates to the same wrapped adapter.
 */
package app.adapters

import app.ngp.LeaderboardPreviousOccurrenceData3
import app.ngp.NgpLeaderboardPreviousOccurrence3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogNu

object OptionalWrapperAdapter2 : Adapter<LeaderboardPreviousOccurrenceData3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardPreviousOccurrenceData3 {
    var ngpLeaderboardPreviousOccurrence: NgpLeaderboardPreviousOccurrence3? = null
    while (true) {
      when (reader.selectName(TYPENAMES)) {
        // obj(true) hands the nested object over buffered, and nullable() lets a JSON null leave
        // the field null.
        0 -> ngpLeaderboardPreviousOccurrence =
            ConditionalNodeTypenameAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the key never appears, the field stays null rather than failing.
    return LeaderboardPreviousOccurrenceData3(ngpLeaderboardPreviousOccurrence)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: LeaderboardPreviousOccurrenceData3) {
    writer.name(StringCatalogEpsilon.decodeSegment(7361))
    ConditionalNodeTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboardPreviousOccurrence)
  }

  private val TYPENAMES: List<String> = listOf(
        StringCatalogNu.decodeChunk3(7361)
      )
}
