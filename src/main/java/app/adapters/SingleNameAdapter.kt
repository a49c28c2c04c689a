/*
 * Converts OnNgpFriendshipSendInvitationError to and from a JSON object that holds a single
 * nullable description string.
 */
package app.adapters

import app.ngp.OnNgpFriendshipSendInvitationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

object SingleNameAdapter : Adapter<OnNgpFriendshipSendInvitationError> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpFriendshipSendInvitationError {
        var description: String? = null

        while (true) {
            // RESPONSE_NAMES has one name, so only index 0 sets the field. selectName skips any
            // other key, and the -1 it returns at the end of the object exits the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without the key yields an error object whose description is null.
        return OnNgpFriendshipSendInvitationError(description)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpFriendshipSendInvitationError) {
        writer.name(u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ہۡ۱ۨۥ`(7305))
        // A null description is written as JSON null, not left out.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    private val RESPONSE_NAMES = listOf(_u6e3u6cdu6ffu6dcu6f6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(7305))
}
