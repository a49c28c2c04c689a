/*
 * Describes a GraphQL query with no variables. The client identifies it by a fixed id, rootField
 * builds the root from an object type with item-detail selections, and ResultAdapter3 parses the
 * response into PlayerData2. The query text is not kept, so only id, rootField and adapter can
 * drive a request.
 */
package app.ngp

import app.adapters.ResultAdapter3
import app.graphql.schema.ObjectTypeRw
import app.graphql.selections2.ItemDetailSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogTheta
import unnamed.StringTable8

class ConfigQuery : Query<PlayerData2> {
    override fun id(): String = "7e151112-9f02-4944-9e17-9dc38aa15f7a"

    /**
     * Throws on every call, so callers must send the operation by its id rather than by its
     * document text.
     */
    override fun document(): String = throw IllegalStateException(
        "The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it",
    )

    override fun name(): String = StringTable8.decodeChunk3(6693)

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = StringCatalogTheta.decodeChunk2(1450),
            type = ObjectTypeRw.type,
        ).selections(selections = ItemDetailSelections.itemDetails)
            .build()
    }

    override fun adapter(): Adapter<PlayerData2> = ResultAdapter3.obj()

    // This operation has no variables.
    override fun serializeVariables(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
    ) {}
}
