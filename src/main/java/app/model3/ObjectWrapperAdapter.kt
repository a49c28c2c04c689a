/*
 * Converts FriendshipFields to and from a JSON object with a single field, whose value is read and
 * written as a nested object by StatusWrapperAdapter.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogBeta
import unnamed.StringCatalogZeta

public object ObjectWrapperAdapter : Adapter<FriendshipFields> {
  /**
   * This one-entry list lets selectName match the field's key by index, so a match returns 0.
   */
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogZeta.resolveKey(12116))

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FriendshipFields {
    var friendship: Friendship? = null
    while(true) {
      // The loop reads the field's value while selectName reports index 0 and stops at any other
      // result.
      val responseName = reader.selectName(RESPONSE_NAMES)
      when (responseName) {
        0 -> friendship =
            StatusWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never matched, friendship is still null here and the !! throws a
    // NullPointerException, so the field is required.
    return FriendshipFields(friendship!!)
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FriendshipFields
  ) {
    // The key written here comes from StringCatalogBeta, while reading matches a key from
    // StringCatalogZeta with the same number.
    writer.name(StringCatalogBeta.resolveKey(12116))
    StatusWrapperAdapter.obj().toJson(writer, customScalarAdapters,
        value.friendship)
  }
}
