/*
 * Serialises FriendshipAcceptInvitationInput for Apollo but cannot read it, because fromJson
 * always throws the error built by ParseErrors.create and consumes no input.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.FriendshipAcceptInvitationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogDelta
import unnamed.StringCatalogGamma
import unnamed.StringPoolEpsilon
import unnamed.StringPoolEta

object NameValueAdapter : Adapter<FriendshipAcceptInvitationInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FriendshipAcceptInvitationInput {
        // Both lookups run before the exception is built, so if either one throws, that exception
        // reaches the caller instead of the parse error.
        val q = StringPoolEpsilon.resolve(5609)
        val opName = StringPoolEta.resolve(13574)
        throw ParseErrors.create(reader, StringCatalogDelta.query(2127), customScalarAdapters, q, opName)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FriendshipAcceptInvitationInput
    ) {
        // Only a field name and its value are written, with no beginObject or endObject, so the
        // caller must have an object open. senderId goes through the non-null StringAdapter.
        writer.name(StringCatalogGamma.lookup(7397))
        StringAdapter.toJson(writer, customScalarAdapters, value.senderId)
    }
}
