/*
 * Reads and writes GameAdvisoryData, whose only field, player, is an optional nested object
 * handled by PlayerAdapter. The obj() and nullable() wrappers read it as an object and accept
 * null. fromJson loops over field names and stops on any result other than index 0. toJson always
 * writes the field name, even when player is null.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogTheta
import unnamed.StringPoolIota

object WrapperAdapter3 : Adapter<GameAdvisoryData> {
  private val COMMON_SELECTIONS = listOf(
    StringCatalogTheta.decodeChunk4(11669),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameAdvisoryData {
    // Stays null when the field is absent or null in the input.
    var player: GameContentAdvisory? = null
    while (true) {
      when (reader.selectName(COMMON_SELECTIONS)) {
        0 -> player =
            PlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GameAdvisoryData(
      player = player
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameAdvisoryData,
  ) {
    writer.name(StringPoolIota.decodeChunk6(11669))
    PlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.player)
  }
}
