/*
 * Reads and writes MoreEntries4 as JSON. fromJson reads the value under the one key in
 * typenameKeys, then rewinds and has ObjectListAdapter read leaderboardEntries from the same
 * object. toJson writes that name and string, then lets ObjectListAdapter add its fields to the
 * same object.
 */
package app.adapters

import app.model3.ObjectListAdapter
import app.ngp.MoreEntries4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogKappa
import unnamed.StringTable2

object TypedFragmentAdapter3 : Adapter<MoreEntries4> {
  public const val VERSION: Int = 8

  private val typenameKeys: List<String> = listOf(StringCatalogKappa.resolveKey(5597))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MoreEntries4 {
    var typenamePrefix: String? = null
    // The scan continues while selectName returns 0 for the only key in typenameKeys, and stops on
    // any other index.
    while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> typenamePrefix = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key throws IllegalStateException here, so __typename is never null in the result.
    checkNotNull(typenamePrefix) {
      "__typename was not found"
    }
    // Without this rewind, ObjectListAdapter would start after the scanned key instead of at the
    // object's start.
    reader.rewind()
    val leaderboardEntries = ObjectListAdapter.fromJson(reader, customScalarAdapters)
    return MoreEntries4(
        __typename = typenamePrefix,
        leaderboardEntries = leaderboardEntries
  )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoreEntries4,
  ) {
    writer.name(StringTable2.loadKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ObjectListAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
  }
}
