/*
 * Mirrors NameFieldAdapter for NGPFriendshipRemoveFriendInput. Reading throws the error from
 * ParseErrors.create. Writing emits one field name followed by playerId through StringAdapter.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.NGPFriendshipRemoveFriendInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringPoolAlpha
import unnamed.StringPoolEpsilon

object TitleFieldAdapter : Adapter<NGPFriendshipRemoveFriendInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NGPFriendshipRemoveFriendInput {
        // Nothing is read from the reader here; the method ends by throwing.
        throw ParseErrors.create(
            reader,
            StringCatalogEta.read(2127),
            customScalarAdapters,
            StringPoolAlpha.load(5609),
            StringPoolAlpha.resolveString(13574),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NGPFriendshipRemoveFriendInput
    ) {
        // Only the single name/value pair is written, so the enclosing object must already be open
        // in the writer. The name must also precede the value.
        writer.name(StringPoolEpsilon.read(2541))
        StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    }
}
