/*
 * Reads and writes a TopEntries as JSON. fromJson reads the value under the one key in
 * typenameKeys, then rewinds and lets ObjectListAdapter read leaderboardEntries from the same
 * object. toJson writes that key and string first, then has ObjectListAdapter write its fields
 * into the same object.
 */
package app.adapters

import app.model3.ObjectListAdapter
import app.ngp.TopEntries
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEta
import unnamed.StringTable4

object ItemFragmentAdapter : Adapter<TopEntries> {
  public const val VERSION: Int = 8

  private val typenameKeys: List<String> = listOf(StringPoolEta.lookupKey(5597))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TopEntries {
    var typenamePrefix: String? = null
    // The loop runs while selectName returns 0, meaning the next name is the single entry of
    // typenameKeys; any other result ends the scan.
    while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> typenamePrefix = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, this throws IllegalStateException, so no TopEntries is built with
    // a null __typename.
    checkNotNull(typenamePrefix) {
      "__typename was not found"
    }
    // Rewinding puts the reader back at the object's start so ObjectListAdapter sees every field,
    // not just those after the scan stopped.
    reader.rewind()
    val leaderboardEntries = ObjectListAdapter.fromJson(reader, customScalarAdapters)
    return TopEntries(
        __typename = typenamePrefix,
        leaderboardEntries = leaderboardEntries
  )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TopEntries,
  ) {
    writer.name(StringTable4.resolveKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ObjectListAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
  }
}
