/*
 * Reads and writes a Game made of a required integer id and an optional title. fromJson loops over
 * the two listed field names in any order and stops at the first result other than 0 or 1. toJson
 * writes both fields in list order, writing the title even when it is null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da

public object ProgressDataAdapter : Adapter<Game> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Game {
    var gameId: Int? = null
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated field overwrites the earlier value; the id has no null adapter, so the value
        // must be an integer.
        0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        // A title given as null, or absent altogether, leaves title null.
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException when the id field never appeared; for example, an object
    // holding only the id 7 yields Game(7, null).
    return Game(
      gameId = gameId!!,
      title = title
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Game
  ) {
    // The writer is assumed to be inside an object the caller opened; the id is written first,
    // then the title.
    writer.name(_u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`ۅۋۻ_ێ۴ۑۘۉ`(4901))
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name(_u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`_۱ۉ۹ۋۉۧے`(5894))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    _u6e3u6cdu6ffu6dcu6f6.`_ۡ۳ێ_ېۂ۴`(4901),
    u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ۆۀۓ`(5894),
  )
}
