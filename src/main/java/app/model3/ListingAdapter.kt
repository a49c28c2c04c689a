/*
 * Reads and writes a LeaderboardEntry2 as the fields of a JSON object, and all four fields are
 * required. position and rank are plain Ints, and statValue can be any JSON value. player is a
 * nested object handled by TypedValueAdapter through obj(true).
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringPoolKappa
import unnamed.StringPoolZeta
import unnamed.StringTable2
import unnamed.StringTable5
import unnamed.StringTable7

object ListingAdapter : Adapter<LeaderboardEntry2> {
  private val FIELD_NAMES = listOf(StringPoolKappa.read(7685), StringTable5.fetch(10792),
      StringPoolZeta.decode(10186), StringPoolKappa.resolve(5754))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaderboardEntry2 {
    var position: Int? = null
    var rank: Int? = null
    var statValue: Any? = null
    var player: Player? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> statValue = AnyAdapter.fromJson(reader, customScalarAdapters)
        // The value read from the nested object is cast to Player, so a value of any other type
        // throws ClassCastException here.
        3 -> player =
            TypedValueAdapter.obj(true).fromJson(reader, customScalarAdapters) as Player

        else -> break
      }
    }
    // Every field goes through !!, so an entry that lacks any of the four keys throws instead of
    // being built.
    return LeaderboardEntry2(
      position = position!!,
      rank = rank!!,
      statValue = statValue!!,
      player = player!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeaderboardEntry2
  ) {
    writer.name(StringCatalogEta.resolve(7685))
    IntAdapter.toJson(writer, customScalarAdapters, value.position)
    writer.name(StringTable2.lookup(10792))
    IntAdapter.toJson(writer, customScalarAdapters, value.rank)
    writer.name(StringTable7.text(10186))
    AnyAdapter.toJson(writer, customScalarAdapters, value.statValue)
    writer.name(StringTable7.lookup(5754))
    // This uses the same obj(true) wrapping as fromJson, so the player object is opened and closed
    // around TypedValueAdapter's output.
    TypedValueAdapter.obj(true).toJson(writer, customScalarAdapters, value.player)
  }
}
