/*
 * Reads and writes FriendshipRejectInvitationWrapper, an object with one required nested
 * invitation. Both directions hand the nested object to SearchResultAdapter5 wrapped by obj(true),
 * the buffered form of the object adapter, which lets the inner adapter work on a buffered copy it
 * can rewind. fromJson loops on selectName until a result other than 0 and then requires the
 * value.
 */
package app.adapters

import app.ngp.FriendshipRejectInvitationWrapper
import app.ngp.NgpFriendshipRejectInvitation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogZeta

/** Adapter for [FriendshipRejectInvitationWrapper]. */
object ObjectWrapperAdapter3 : Adapter<FriendshipRejectInvitationWrapper> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipRejectInvitationWrapper {
    var invitation: NgpFriendshipRejectInvitation? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Common fields (apply to all possible output types) .
        0 -> invitation = SearchResultAdapter5.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // invitation!! throws a NullPointerException if the field never appeared in the object.
    return FriendshipRejectInvitationWrapper(
      invitation = invitation!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipRejectInvitationWrapper) {
    // Common fields (apply to all possible output types) .
    writer.name(StringCatalogZeta.resolveKey(6781))
    // Writing uses the same obj(true) wrapper as reading, so both directions handle the nested
    // object the same way.
    SearchResultAdapter5.obj(true).toJson(writer, customScalarAdapters, value.invitation)
  }

  /** Response field names read by [fromJson]. */
  private val FIELD_NAMES: List<String> = listOf(
    StringCatalogAlpha.resolveKey(6781)
  )

  const val SIZE = 8
}
