/*
 * Maps a JSON object to OnNGPCurrentPlayer with two required fields: a string id and a list of
 * friendship objects. Reading matches keys by their position in NAMES, so index 0 feeds id and
 * index 1 feeds friendships. Writing emits the same two fields in that order, each preceded by its
 * key.
 */
package app.adapters

import app.ngp.OnNGPCurrentPlayer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

public object ListAdapter : Adapter<OnNGPCurrentPlayer> {
  private val NAMES: List<String> = listOf(u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ۆۀۓ`(1300), u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5955))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPCurrentPlayer {
    var id: String? = null
    var friendships: List<app.ngp.Friendship>? = null

    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads each element as a nested object through AnyValueAdapter, and list() applies
        // that to every element of a JSON array, so an empty array gives an empty list.
        1 -> friendships = AnyValueAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields must have been read; if either key is missing, its !! throws
    // NullPointerException.
    return OnNGPCurrentPlayer(
    id = id!!,
    friendships = friendships!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OnNGPCurrentPlayer) {
    writer.name(_u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`_ۡ۳ێ_ېۂ۴`(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ۆۀۓ`(5955))
    // The same obj().list() chain as the read path writes the friendships back as a JSON array of
    // objects.
    AnyValueAdapter.obj().list().toJson(writer, customScalarAdapters, value.friendships)
  }
}
