/*
 * Converts TopEntries2 in two passes over one JSON object: first its type-name string, then, after
 * a rewind, the leaderboard entries through ObjectListAdapter. On output, ObjectListAdapter writes
 * into that same object.
 */
package app.adapters

import app.model3.ObjectListAdapter
import app.ngp.TopEntries2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolZeta
import unnamed.StringTable4

public object SimpleRefAdapter: Adapter<TopEntries2> {
  private val RESPONSE_NAMES: List<String> = listOf(StringTable4.decodeChunk3(5597))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TopEntries2 {
    var typeName: String? = null
    // With a single listed name, selectName yields 0 for it and something else once no further
    // listed name remains, which ends the loop.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typeName = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    check(typeName != null) {
      "__typename was not found"
    }

    // Returns to the start of the object so ObjectListAdapter reads it whole; this needs a reader
    // that supports rewinding, such as one that obj(true) produces.
    reader.rewind()
    val leaderboardEntries = ObjectListAdapter.fromJson(reader, customScalarAdapters)
    return TopEntries2(
      __typename = typeName,
      leaderboardEntries = leaderboardEntries
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TopEntries2,
  ) {
    writer.name(StringPoolZeta.resolveString1(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ObjectListAdapter.writeValue(writer, customScalarAdapters, value.leaderboardEntries)
  }
}
