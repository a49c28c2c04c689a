/*
 * Converts LeaderboardPreviousOccurrenceData2 to and from JSON as an object with one nullable
 * nested object, which ConditionalFragmentAdapter2 reads and writes. The read loop and the single
 * name written in toJson cover the same field, and other names are skipped on read.
 */
package app.adapters

import app.ngp.LeaderboardPreviousOccurrenceData2
import app.ngp.NgpLeaderboardPreviousOccurrence2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringCatalogKappa

object SingleObjectAdapter : Adapter<LeaderboardPreviousOccurrenceData2> {
  private val KEYS: List<String> = listOf(
    StringCatalogEta.resolveKey(7361))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaderboardPreviousOccurrenceData2 {
    var ngpLeaderboardPreviousOccurrence: NgpLeaderboardPreviousOccurrence2? = null

    while (true) {
      when (reader.selectName(KEYS)) {
        // obj(true) reads the whole nested object into memory before ConditionalFragmentAdapter2
        // sees it, so that adapter may rewind over it; nullable() turns a JSON null into a null
        // field instead of an error.
        0 -> ngpLeaderboardPreviousOccurrence =
            ConditionalFragmentAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return LeaderboardPreviousOccurrenceData2(
      ngpLeaderboard_previousOccurrence = ngpLeaderboardPreviousOccurrence
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LeaderboardPreviousOccurrenceData2,
  ) {
    // This lookup goes through a different catalog than KEYS, but it must give the same name as
    // KEYS[0] so that toJson output reads back through fromJson.
    writer.name(StringCatalogKappa.resolveKey(7361))
    ConditionalFragmentAdapter2.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
  }

  const val VERSION: Int = 8
}
