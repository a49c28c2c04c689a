/*
 * Reads and writes LeaderboardData, which wraps a single optional leaderboard object handled by
 * TypedOptionalAdapter. fromJson loops over keys until none match, then builds the data. write
 * puts out the one key and the nested value.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.LeaderboardData
import unnamed.StringPoolEta
import unnamed.StringPoolIota

/**
 * Response adapter for [LeaderboardData].
 */
object SingleItemAdapter: Adapter<LeaderboardData> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.LeaderboardData {
    var __ngpLeaderboard: app.ngp.NgpLeaderboard2? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Buffered obj(true) gives the nested adapter a buffered leaderboard object, and
        // nullable() turns a JSON null into a null field.
        0 -> __ngpLeaderboard = TypedOptionalAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent key leaves ngpLeaderboard null, with no error.
    return app.ngp.LeaderboardData(
      ngpLeaderboard = __ngpLeaderboard
    )
  }

  /**
   * Expects the enclosing object to be open already, and emits only the name and value pair.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.LeaderboardData) {
    writer.name(StringPoolEta.resolveString(7497))
    TypedOptionalAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLeaderboard)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.LeaderboardData) {
    write(writer, customScalarAdapters, value)
  }

  private val FIELD_NAMES: List<String> = listOf(StringPoolIota.resolveString(7497))
}
