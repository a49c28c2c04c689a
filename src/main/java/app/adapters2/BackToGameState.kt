/*
 * Serialises a RemovePlayerBlockInput by writing its single playerId field, and refuses to read
 * one back. toJson emits only a name and a value, so it writes into an object that the caller must
 * already have opened.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.RemovePlayerBlockInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringCatalogLambda
import unnamed.StringTable2
import unnamed.StringTable9

object BackToGameState : Adapter<RemovePlayerBlockInput> {
    /**
     * ParseErrors.unexpected builds the error from the reader, the adapters and three catalog
     * strings, and this expression throws it, so fromJson never returns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockInput = throw ParseErrors.unexpected(
        rdr = reader,
        s_expected = StringCatalogLambda.decodeChunk4(2127),
        adapters = customScalarAdapters,
        s_unexpectedInput = StringTable9.decodeChunk1(5609),
        s_input = StringTable2.decodeChunk1(13574),
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockInput) {
        writer.name(StringCatalogEta.decodeChunk1(2541))
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.playerId)
    }
}
