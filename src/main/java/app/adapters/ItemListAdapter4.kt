/*
 * Converts an NgpPlayersData to and from a JSON object with one field, a nullable list of player
 * objects that ActorAdapter handles one element at a time. fromJson and toJson build the same
 * obj(true).list().nullable() chain, so the list shape that is read matches the shape that is
 * written.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.NgpPlayersData
import unnamed.StringPoolBeta
import unnamed.StringTable10

object ItemListAdapter4 : Adapter<NgpPlayersData> {
  private val NAMES: List<String> = listOf(StringTable10.decodeChunk4(7423))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayersData {
    var ngpPlayers: List<app.ngp.NgpPlayer>? = null

    while (true) {
      // The loop ends on any index other than 0. A repeated field overwrites the earlier list, and
      // a missing field leaves ngpPlayers null.
      when (reader.selectName(NAMES)) {
        0 -> ngpPlayers = ActorAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return NgpPlayersData(
      ngpPlayers = ngpPlayers
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayersData) {
    writer.name(StringPoolBeta.decodeChunk6(7423))
    ActorAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ngpPlayers)
  }
}
