/*
 * Reads and writes PlayerCentricEntries, which is a typename plus an optional inline fragment.
 * fromJson first scans for the typename field and rewinds the reader. Only when the typename
 * passes the possible-types check does it read the same object again with ObjectListAdapter into
 * leaderboardEntries. toJson writes the typename and, when present, the fragment's fields into the
 * same JSON object.
 */
package app.adapters

import app.model3.ObjectListAdapter
import app.ngp.PlayerCentricEntries
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringVaultDelta
import unnamed.StringVaultEpsilon
import unnamed.StringVaultZeta

object TypedFragmentAdapter : Adapter<PlayerCentricEntries> {
  private val responseNames: List<String> = listOf(StringVaultDelta.decode(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCentricEntries {
    var typename: String? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing typename is fatal, because the fragment choice below depends on it.
    if (typename == null) throw IllegalStateException("__typename was not found")

    // rewind goes back to the start of the current object, because the loop above has already
    // consumed fields and ObjectListAdapter must read the whole object.
    reader.rewind()
    // The inline fragment is only read when the typename is one of its possible types
    val objectList = if (possibleTypes(StringVaultEpsilon.resolve(7299)).evaluate(customScalarAdapters.variables(), typename)) ObjectListAdapter.fromJson(reader, customScalarAdapters) else null

    return PlayerCentricEntries(
      __typename = typename,
      leaderboardEntries = objectList
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCentricEntries) {
    writer.name(StringVaultZeta.decode(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment adds nothing, so an entry whose typename failed the check is written as the
    // typename alone.
    if (value.leaderboardEntries != null)
      ObjectListAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntries)
  }
}
