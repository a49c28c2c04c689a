/*
 * Maps OnNgpCurrentPlayer to and from a JSON object with two required fields: a string read by
 * StringAdapter and a list of objects, each read by P4Adapter. fromJson collects both fields in
 * whatever order they arrive and then builds the result. writeValue always emits them in a fixed
 * order, string first.
 */
package app.adapters

import app.ngp.FriendshipRecommendation
import app.ngp.OnNgpCurrentPlayer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.StringTable1
import unnamed.StringTable2
import unnamed.StringPoolBeta
import unnamed.StringPoolKappa

object StringAndListAdapter2 : Adapter<OnNgpCurrentPlayer> {
  /**
   * Order matters: selectName returns 0 for the first name (the string) and 1 for the second (the
   * list), matching the when branches below.
   */
  private val responseNames: List<String> = listOf(StringTable2.resolve(1300),
      StringTable1.resolve(6623))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNgpCurrentPlayer {
    var friendshipRecommendations: List<FriendshipRecommendation>? = null
    var text: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() makes P4Adapter read each element as a nested object, and list() reads a JSON
        // array of them; an empty array gives an empty list.
        1 -> friendshipRecommendations =
            P4Adapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so if either was not seen, !! throws a NullPointerException. For
    // example, an object with only the string field fails here.
    return OnNgpCurrentPlayer(text!!, friendshipRecommendations!!)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnNgpCurrentPlayer,
  ) {
    writer.name(StringPoolKappa.decode(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(StringPoolBeta.reveal(6623))
    P4Adapter.obj().list().toJson(writer, customScalarAdapters,
        value.friendshipRecommendations)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnNgpCurrentPlayer,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }
}
