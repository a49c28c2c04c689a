/*
 * Decodes a polymorphic reject-invitation result whose shape depends on its __typename. fromJson
 * first scans only for __typename. It then rewinds the reader and lets each inline-fragment
 * adapter whose possible types include that typename read the same object again; fragments that do
 * not apply stay null. writeSearchResult reverses this by writing __typename and then the fields
 * of every non-null fragment into one shared object. The reader must support rewind, because the
 * object can be traversed up to four times.
 */
package app.adapters

import app.ngp.InvitationNotFoundError
import app.ngp.NgpFriendshipRejectInvitation
import app.ngp.RejectInvitationError
import app.ngp.RejectInvitationSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0

object SearchResultAdapter5 : Adapter<NgpFriendshipRejectInvitation> {
    /**
     * Only __typename is matched in the first pass; selectName skips every other key.
     */
    private val FIELD_NAMES = listOf(_u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`ۆۀۓ`(5597))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NgpFriendshipRejectInvitation {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a typename no fragment can be chosen, so parsing stops with an
        // IllegalStateException carrying this message.
        check(typename != null) {
            "__typename was not found"
        }

        // Each possible fragment is read again from the start of the object.
        reader.rewind()
        var onNGPFriendshipRejectInvitationSuccess: RejectInvitationSuccess? = null
        // evaluate checks the typename against this possible-types set, taking the operation's
        // variables into account; if it matches, SingleNullableStringAdapter reads the success
        // fields from the start of the object.
        if (possibleTypes(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`_۱ۉ۹ۋۉۧے`(9289))
                .evaluate(customScalarAdapters.variables(), typename)){
            onNGPFriendshipRejectInvitationSuccess = SingleNullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        // The previous check may have consumed members, so the reader is reset before the next
        // fragment is tested.
        reader.rewind()
        var onNGPFriendshipInvitationNotFoundError: InvitationNotFoundError? = null
        if (possibleTypes(_u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`ۆۀۓ`(7509))
                .evaluate(customScalarAdapters.variables(), typename)){
            onNGPFriendshipInvitationNotFoundError = NullableStringFieldAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        var onNGPFriendshipRejectInvitationError: RejectInvitationError? = null
        if (possibleTypes(_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`_۱ۉ۹ۋۉۧے`(9290))
                .evaluate(customScalarAdapters.variables(), typename)){
            onNGPFriendshipRejectInvitationError = TextAdapter.fromJson(reader, customScalarAdapters)
        }

        // Each of the three fragments may be null independently; only __typename is guaranteed to
        // be set.
        return NgpFriendshipRejectInvitation(
            __typename = typename,
            onNGPFriendship_RejectInvitationSuccess = onNGPFriendshipRejectInvitationSuccess,
            onNGPFriendship_InvitationNotFoundError = onNGPFriendshipInvitationNotFoundError,
            onNGPFriendship_RejectInvitationError = onNGPFriendshipRejectInvitationError
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpFriendshipRejectInvitation
    ) {
        writeSearchResult(writer, customScalarAdapters, value)
    }

    fun writeSearchResult(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpFriendshipRejectInvitation
    ) {
        // __typename goes first, and the fragment adapters then append their own keys to the same
        // object rather than nesting them.
        writer.name(_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`_۱ۉ۹ۋۉۧے`(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A null fragment is skipped entirely, so none of its keys appear in the output.
        if (value.onNGPFriendship_RejectInvitationSuccess != null) {
            SingleNullableStringAdapter.toJson(writer, customScalarAdapters,
                value.onNGPFriendship_RejectInvitationSuccess)
        }

        if (value.onNGPFriendship_InvitationNotFoundError != null) {
            NullableStringFieldAdapter.toJson(writer, customScalarAdapters,
                value.onNGPFriendship_InvitationNotFoundError)
        }

        if (value.onNGPFriendship_RejectInvitationError != null) {
            TextAdapter.toJson(writer, customScalarAdapters,
                value.onNGPFriendship_RejectInvitationError)
        }
    }

}
