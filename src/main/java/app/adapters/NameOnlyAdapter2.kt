/*
 * Reads and writes a FriendshipInvitation as an object with one optional string field, which
 * becomes receiverId.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException
import app.ngp.FriendshipInvitation
import unnamed.StringPoolGamma
import unnamed.StringPoolZeta

object NameOnlyAdapter2 : Adapter<FriendshipInvitation> {
  private val RESPONSE_NAMES = listOf(StringPoolZeta.decodeString(8150))

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipInvitation {
    var name: String? = null

    // Ends at the first name other than the listed one; if the field never appears, receiverId
    // stays null and no error is raised.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FriendshipInvitation(
      receiverId = name
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: FriendshipInvitation) {
    // The field is written even when receiverId is null, since NullableStringAdapter emits a JSON
    // null for it.
    writer.name(StringPoolGamma.decodeString(8150))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.receiverId)
  }
}
