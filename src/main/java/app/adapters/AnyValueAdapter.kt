/*
 * Converts one JSON object to and from a Friendship that holds a createdAt value of any JSON shape
 * and a nested player object. fromJson collects both fields, then builds the result; toJson writes
 * both under their keys without opening or closing the object, so the caller must do that.
 */
package app.adapters

import app.ngp.Friendship
import app.ngp.PlayerData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed.u6ffu6cfu6e2

object AnyValueAdapter : Adapter<Friendship> {
  /**
   * Order matters: selectName returns the index of the matched key, so index 0 fills createdAt and
   * index 1 fills player.
   */
  private val SELECTION_NAMES = listOf(
      u6ffu6cfu6e2.`ہۡ۱ۨۥ`(5749),
      _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`_ۡ۳ێ_ېۂ۴`(5754)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Friendship {
    var createdAt: Any? = null
    var player: PlayerData? = null
    while (true) {
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) wraps the player adapter so that it reads the nested object in buffered mode.
        1 -> player = MultiFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either key never appeared, its variable is still null and the !! throws instead of
    // building a partial Friendship.
    return Friendship(
       createdAt!!,
       player!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Friendship) {
    writer.name(_u6e3u6cdu6ffu6dcu6f6.`ۆۀۓ`(5749))
    AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name(_u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`ۆۀۓ`(5754))
    MultiFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.player)
  }
}
