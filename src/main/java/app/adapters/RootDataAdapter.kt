/*
 * Converts LeaderboardQueryData to and from JSON as an object with one nullable field, and hands
 * that field's contents to F0Adapter wrapped as a buffered object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.LeaderboardQueryData
import app.ngp.NgpLeaderboard3
import unnamed.StringCatalogAlpha
import unnamed.StringTable1

// Adapter for LeaderboardQueryData
internal object RootDataAdapter : Adapter<LeaderboardQueryData> {
  // Unique fields in this object schema
  private val fieldNames = listOf(
    StringCatalogAlpha.resolveKey1(7497),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardQueryData {
    var ngpLeaderboard: NgpLeaderboard3? = null

    while (true) {
      // The loop keeps reading while selectName returns 0. Any other result stops reading and
      // builds a LeaderboardQueryData, with ngpLeaderboard left null if its field was never seen.
      when (reader.selectName(fieldNames)) {
        0 ->
          ngpLeaderboard = F0Adapter.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return LeaderboardQueryData(
      ngpLeaderboard
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardQueryData) {
    writer.name(StringTable1.decodeChunk3(7497))
    F0Adapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.ngpLeaderboard)

  }
}
