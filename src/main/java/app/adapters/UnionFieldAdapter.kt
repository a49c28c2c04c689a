/*
 * Decodes NgpFriendshipSendInvitation by first reading a required typename and then testing it
 * against four type sets, each of which guards one inline fragment adapter. Each fragment whose
 * set accepts the typename is parsed from the start of the same object, and the others stay null.
 * writeValue reverses this: it writes the typename and then has each non-null fragment write its
 * fields into that object. The reader must support rewind, because the object is read up to five
 * times.
 */
package app.adapters

import app.ngp.FriendshipAlreadyExistsError
import app.ngp.FriendshipDuplicateInvitationError
import app.ngp.FriendshipInvitation
import app.ngp.NgpFriendshipSendInvitation
import app.ngp.OnNgpFriendshipSendInvitationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogIota
import unnamed.StringCatalogZeta
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringPoolZeta
import unnamed.StringTable12

object UnionFieldAdapter : Adapter<NgpFriendshipSendInvitation> {
  /**
   * A single name; the value found at index 0 becomes the typename.
   */
  private val FIELD_NAMES: List<String> = listOf(
    StringPoolBeta.resolveString(5597)
  )

    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): NgpFriendshipSendInvitation {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader,
                        customScalarAdapters)
                }
                else -> break
            }
        }
        // Every fragment test below depends on the typename, so parsing fails here if it is
        // missing.
        if (typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        }
        // Each inline fragment is read from the start of the object, only when the typename matches it.
        reader.rewind()
        // The null start value marks the fragment as absent when the typename does not match.
        var invitationSuccess: FriendshipInvitation? = null
        // possibleTypes builds a condition from the given type names, and evaluate tests the
        // typename against it with the request variables passed along. The four tests are
        // independent, so any number of fragments can be filled. For example, a typename accepted
        // only by the second set fills duplicateInvitationError and leaves invitationSuccess,
        // alreadyExistsError and invitationError null.
        if (possibleTypes(StringPoolDelta.resolveString(7769)).evaluate(
                customScalarAdapters.variables(), typename)) {
            invitationSuccess = NameOnlyAdapter2.fromJson(reader, customScalarAdapters)
        }
        // The rewind runs whether or not the previous fragment was read, so each test that matches
        // starts reading at the top of the object.
        reader.rewind()
        var duplicateInvitationError: FriendshipDuplicateInvitationError? = null
        if (possibleTypes(StringCatalogZeta.decodeChunk1(7770)).evaluate(
                customScalarAdapters.variables(), typename)) {
            duplicateInvitationError = NullableNameAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        var alreadyExistsError: FriendshipAlreadyExistsError? = null
        if (possibleTypes(StringCatalogIota.decodeChunk4(7771)).evaluate(
                customScalarAdapters.variables(), typename)) {
            alreadyExistsError = OptionalStringValueAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        var invitationError: OnNgpFriendshipSendInvitationError? = null
        if (possibleTypes(StringTable12.decodeChunk1(7772)).evaluate(
                customScalarAdapters.variables(), typename)) {
            invitationError = SingleNameAdapter.fromJson(reader, customScalarAdapters)
        }
        // typename was checked for null above, so this !! cannot throw.
        return NgpFriendshipSendInvitation(
            __typename = typename!!,onNGPFriendship_SendInvitationSuccess = invitationSuccess,
                    onNGPFriendship_DuplicateInvitationError =
                    duplicateInvitationError,onNGPFriendship_FriendshipAlreadyExistsError =
                    alreadyExistsError,onNGPFriendship_SendInvitationError = invitationError
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipSendInvitation) {
        writer.name(StringPoolZeta.decodeChunk4(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Only fragments that were filled on read are written, so a value decoded from JSON writes
        // back its typename plus the fields of the fragments that matched.
        if (value.onNGPFriendship_SendInvitationSuccess != null) {
            NameOnlyAdapter2.toJson(writer, customScalarAdapters,
                    value.onNGPFriendship_SendInvitationSuccess)
        }
        if (value.onNGPFriendship_DuplicateInvitationError != null) {
            NullableNameAdapter.toJson(writer, customScalarAdapters,
                    value.onNGPFriendship_DuplicateInvitationError)
        }
        if (value.onNGPFriendship_FriendshipAlreadyExistsError != null) {
            OptionalStringValueAdapter.toJson(writer, customScalarAdapters,
                    value.onNGPFriendship_FriendshipAlreadyExistsError)
        }
        if (value.onNGPFriendship_SendInvitationError != null) {
            SingleNameAdapter.toJson(writer, customScalarAdapters,
                    value.onNGPFriendship_SendInvitationError)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipSendInvitation) {
        writeValue(writer, customScalarAdapters, value)
    }

    const val VERSION: Int = 8
}
