/*
 * Reads and writes NgpFriendshipRemoveFriend, whose content depends on its type name. fromJson
 * reads that name first. Then, for each of three fragments, it rewinds and parses the object with
 * that fragment's adapter only when possibleTypes accepts the name; otherwise the fragment stays
 * null. toJson writes the type name, then lets every non-null fragment adapter add its fields to
 * the same JSON object.
 */
package app.adapters

import app.ngp.NgpFriendshipRemoveFriend
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogBeta
import unnamed.StringCatalogEta
import unnamed.StringCatalogIota
import unnamed.StringCatalogNu
import unnamed.StringTable11

object MultiFragmentAdapter : Adapter<NgpFriendshipRemoveFriend> {
  public const val VERSION: Int = 8

  private val typenameKeys: List<String> = listOf(StringCatalogEta.fetchKey(5597))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpFriendshipRemoveFriend {
    var typenamePrefix: String? = null
    // selectName returns 0 only for the one key in typenameKeys; any other index breaks the loop.
    while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> typenamePrefix = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing type name throws IllegalStateException with this message before any fragment is
    // tried.
    checkNotNull(typenamePrefix) {
      "__typename was not found"
    }
    // Each matching fragment reads the object again from its start.
    reader.rewind()
    // evaluate tests typenamePrefix against the listed possible type, using the request's
    // variables. When it is false, the reader is not advanced and the field is null.
    val removeFriendSuccess =
        if (possibleTypes(
            StringCatalogNu.lookupKey(7471)).evaluate(customScalarAdapters.variables(), typenamePrefix)) {
          OptionalTextHolderAdapter.fromJson(reader, customScalarAdapters)
        } else {
          null
        }

    // Rewinding again is needed because the previous fragment adapter may have moved the reader
    // through the object; without it, this fragment would start partway in.
    reader.rewind()
    val friendshipNotFoundError =
        if (possibleTypes(
            StringCatalogBeta.fetchKey(7472)).evaluate(customScalarAdapters.variables(), typenamePrefix)) {
          OptionalTextAdapter.fromJson(reader, customScalarAdapters)
        } else {
          null
        }

    // Same pattern for the third fragment: rewind, test the type name, and parse only on a match.
    reader.rewind()
    val removeFriendError =
        if (possibleTypes(
            StringTable11.readKey(7473)).evaluate(customScalarAdapters.variables(), typenamePrefix)) {
          TextOnlyFieldAdapter.fromJson(reader, customScalarAdapters)
        } else {
          null
        }

    // The three checks are independent, so more than one fragment field can be non-null if the
    // name satisfies several checks.
    return NgpFriendshipRemoveFriend(
        __typename = typenamePrefix,
        onNGPFriendship_RemoveFriendSuccess = removeFriendSuccess,
        onNGPFriendship_FriendshipNotFoundError = friendshipNotFoundError,
        onNGPFriendship_RemoveFriendError = removeFriendError
  )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpFriendshipRemoveFriend,
  ) {
    writer.name(StringCatalogIota.readKey(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Null fragments write nothing. Each present fragment writes its fields after the type name,
    // in the same order fromJson reads them.
    if (value.onNGPFriendship_RemoveFriendSuccess != null) {
      OptionalTextHolderAdapter.toJson(writer, customScalarAdapters, value.onNGPFriendship_RemoveFriendSuccess)
    }
    if (value.onNGPFriendship_FriendshipNotFoundError != null) {
      OptionalTextAdapter.toJson(writer, customScalarAdapters, value.onNGPFriendship_FriendshipNotFoundError)
    }
    if (value.onNGPFriendship_RemoveFriendError != null) {
      TextOnlyFieldAdapter.toJson(writer, customScalarAdapters, value.onNGPFriendship_RemoveFriendError)
    }
  }
}
