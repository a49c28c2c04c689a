/*
 * Reads and writes a leaderboard edge that has a single node field, which the action union adapter
 * parses. fromJson loops over names and keeps the node when the one listed option matches. toJson
 * writes that name and passes the node back to the same adapter.
 */
package app.model3

import unnamed.StringCatalogKappa
import unnamed.StringPoolIota
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PinotSingleFieldAdapter : Adapter<LeaderboardEdge> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEdge
   {
    var leaderboardNode: LeaderboardNode? = null

    while (true) {
      when (reader.selectName(PinotSingleFieldAdapter.OPTIONS)) {
        // obj(true) wraps the union adapter so that it reads a nested object with buffering. If
        // the name appears twice, the later value wins.
        0 -> leaderboardNode = PinotActionUnionAdapter.obj(true).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Throws NullPointerException when the object had no node field, because the edge requires a
    // node.
    return LeaderboardEdge(leaderboardNode!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeaderboardEdge,
  ) {
    writer.name(StringPoolIota.label(1811))
    PinotActionUnionAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
  }

  private val OPTIONS: List<String> = listOf(StringCatalogKappa.key(1811))

  const val VERSION: Int = 8
}
