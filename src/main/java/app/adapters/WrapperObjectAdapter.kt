/*
 * Converts NgpCurrentPlatformGame2 to and from JSON as an object with one optional nested game
 * object, which NodeAdapter reads and writes. Unknown names are skipped on read, and a missing
 * game field leaves game null.
 */
package app.adapters

import app.ngp.GameSummary
import app.ngp.NgpCurrentPlatformGame2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogZeta
import unnamed.StringTable11

object WrapperObjectAdapter : Adapter<NgpCurrentPlatformGame2> {
  private val KEYS: List<String> = listOf(
    StringCatalogZeta.resolveKey(7393))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpCurrentPlatformGame2 {
    var game: GameSummary? = null

    while (true) {
      when (reader.selectName(KEYS)) {
        // obj(false) passes the nested object to NodeAdapter straight from the reader without
        // buffering it in memory first; nullable() accepts a JSON null as a null game.
        0 -> game =
            NodeAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return NgpCurrentPlatformGame2(
      game = game
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpCurrentPlatformGame2,
  ) {
    writer.name(StringTable11.decodeChunk3(7393))
    // This must give the same name that KEYS[0] selects, or toJson output will not read back
    // through fromJson.
    NodeAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.game)
  }

  const val VERSION: Int = 8
}
