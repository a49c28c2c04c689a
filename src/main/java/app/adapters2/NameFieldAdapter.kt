/*
 * Writes an NGPFriendshipRejectInvitationInput as a single named string field and refuses to read
 * one. fromJson throws the error from ParseErrors.create, while toJson emits a field name followed
 * by senderId through StringAdapter.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.NGPFriendshipRejectInvitationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable4
import unnamed.StringTable5
import unnamed.StringTable8

object NameFieldAdapter : Adapter<NGPFriendshipRejectInvitationInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NGPFriendshipRejectInvitationInput {
        throw ParseErrors.create(
            reader,
            StringTable8.read(2127),
            customScalarAdapters,
            StringTable5.decode(5609),
            StringTable4.decode(13574),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NGPFriendshipRejectInvitationInput
    ) {
        // Only the name/value pair is written, with no beginObject or endObject. The caller must
        // already have opened the enclosing JSON object, as obj() does when it wraps an adapter.
        // The name has to come before the value for JsonWriter to pair them.
        writer.name(StringTable4.decode(7397))
        StringAdapter.toJson(writer, customScalarAdapters, value.senderId)
    }
}
