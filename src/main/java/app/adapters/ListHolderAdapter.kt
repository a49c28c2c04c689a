/*
 * Reads and writes a ListHolder whose single field, friendshipAcceptInvitation, is a nested JSON
 * object handled by MultiTypeNodeAdapter wrapped with obj(true).
 */
package app.adapters

import app.ngp.FriendshipAcceptInvitation
import app.ngp.ListHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogMu
import unnamed.StringTable4

object ListHolderAdapter : Adapter<ListHolder> {
  public const val VERSION: Int = 8

  private val typenameKeys: List<String> = listOf(StringCatalogMu.lookupKey(6690))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListHolder {
    var friendshipAcceptInvitation: FriendshipAcceptInvitation? = null
    while (true) {
      when (reader.selectName(typenameKeys)) {
        // obj(true) reads the nested object in buffered form before MultiTypeNodeAdapter parses
        // it, which lets that adapter rewind inside it.
        0 -> friendshipAcceptInvitation = MultiTypeNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key was absent, the variable is still null here and !! throws NullPointerException.
    return ListHolder(
        friendshipAcceptInvitation = friendshipAcceptInvitation!!
  )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListHolder,
  ) {
    // toJson writes only this one name and its nested object.
    writer.name(StringTable4.lookupKey(6690))
    MultiTypeNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.friendshipAcceptInvitation)
  }
}
