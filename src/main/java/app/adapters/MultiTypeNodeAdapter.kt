/*
 * Converts FriendshipAcceptInvitation, a typename plus three optional inline fragments, to and
 * from JSON. fromJson first finds the typename. Then, for each fragment, it rewinds to the start
 * of the object and tests the typename against that fragment's possible types. On a match, the
 * fragment's adapter reads the object; a failed test leaves that fragment null. toJson delegates
 * to writeMultiTypeNode, which writes the typename pair followed by each non-null fragment, in the
 * same order as reading.
 */
package app.adapters

import app.ngp.AcceptInvitationError
import app.ngp.AcceptInvitationSuccess
import app.ngp.FriendshipAcceptInvitation
import app.ngp.FriendshipInvitationNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

object MultiTypeNodeAdapter : Adapter<FriendshipAcceptInvitation> {
    private val typenameSelection = listOf(
        u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ۆۀۓ`(5597)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipAcceptInvitation {
        var __typename: String? = null
        var onAcceptInvitationSuccess: AcceptInvitationSuccess? = null
        var onInvitationNotFoundError: FriendshipInvitationNotFoundError? = null
        var onAcceptInvitationError: AcceptInvitationError? = null

        // The loop ends on any selectName result other than 0; if the key appears twice, the later
        // value is kept.
        while (reader.selectName(typenameSelection) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Every fragment test needs the typename, so a missing one throws IllegalStateException
        // before any fragment is read.
        check(__typename != null) { "__typename was not found" }

        // Each inline fragment reads the object from the start when its type matches
        reader.rewind()
        onAcceptInvitationSuccess = if (possibleTypes(u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`ۅۋۻ_ێ۴ۑۘۉ`(7508)).evaluate(
                customScalarAdapters.variables(), __typename
        ))
        OptionalTextValueAdapter.fromJson(reader, customScalarAdapters) else null

        // The previous fragment adapter may have moved past the first fields, so each test gets
        // its own rewind; without it, the next adapter would start mid-object.
        reader.rewind()
        onInvitationNotFoundError = if (possibleTypes(u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ہۡ۱ۨۥ`(7509)).evaluate(
                customScalarAdapters.variables(), __typename
        ))
        NullableStringFieldAdapter2.fromJson(reader, customScalarAdapters) else null

        reader.rewind()
        // Each test uses its own possible-types lookup, so which fragments get filled depends only
        // on the typename and the variables passed to evaluate.
        onAcceptInvitationError = if (possibleTypes(_u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ہۡ۱ۨۥ`(7510)).evaluate(
                customScalarAdapters.variables(), __typename
        ))
        TextOnlyDataAdapter.fromJson(reader, customScalarAdapters) else null

        return FriendshipAcceptInvitation(
            __typename = __typename,
            onNGPFriendship_AcceptInvitationSuccess = onAcceptInvitationSuccess,
            onNGPFriendship_InvitationNotFoundError = onInvitationNotFoundError,
            onNGPFriendship_AcceptInvitationError = onAcceptInvitationError
        )
    }

    /**
     * Writes no object begin or end, which belong to the caller; the fields of every non-null
     * fragment are appended after the typename.
     */
    fun writeMultiTypeNode(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipAcceptInvitation) {
        writer.name(_u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`_ۡ۳ێ_ېۂ۴`(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.onNGPFriendship_AcceptInvitationSuccess != null) {
            OptionalTextValueAdapter.toJson(writer, customScalarAdapters, value.onNGPFriendship_AcceptInvitationSuccess)
        }
        if (value.onNGPFriendship_InvitationNotFoundError != null) {
            NullableStringFieldAdapter2.writeValue(writer, customScalarAdapters, value.onNGPFriendship_InvitationNotFoundError)
        }
        if (value.onNGPFriendship_AcceptInvitationError != null) {
            TextOnlyDataAdapter.writeValue(writer, customScalarAdapters, value.onNGPFriendship_AcceptInvitationError)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipAcceptInvitation) {
        writeMultiTypeNode(writer, customScalarAdapters, value)
    }

}
