/*
 * Decodes PlayerCentricEntries2 by reading __typename first, then rewinding and reading
 * leaderboardEntries through ObjectListAdapter only if the type name is among the decoded possible
 * types. toJson writes the type name, then the entries only when present.
 */
package app.adapters

import app.model3.ObjectListAdapter
import app.ngp.PlayerCentricEntries2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogGamma
import unnamed.StringCatalogMu
import unnamed.StringTable5

object TypedItemAdapter2 : Adapter<PlayerCentricEntries2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCentricEntries2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename ends decoding with IllegalStateException, since the type check below
    // needs it.
    if (typename == null) throw IllegalStateException("__typename was not found")
    reader.rewind()
    // For a non-matching type name the entries stay null and the object is not read again.
    val leaderboardEntries = if (possibleTypes(StringTable5.decodeEntry(7299)).evaluate(
        customScalarAdapters.variables(), typename)) {
      ObjectListAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return PlayerCentricEntries2(typename, leaderboardEntries)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCentricEntries2) {
    writer.name(StringCatalogGamma.decodeToken(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null entries value writes nothing, mirroring the null that fromJson returns for other type
    // names.
    if (value.leaderboardEntries != null) {
      ObjectListAdapter.writeValue(writer, customScalarAdapters, value.leaderboardEntries)
    }
  }

  private val TYPENAMES: List<String> = listOf(StringCatalogMu.decodeField(5597))
}
