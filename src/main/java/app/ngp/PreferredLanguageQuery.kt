/*
 * Defines a GraphQL query with no variables that the client sends by its fixed id. rootField names
 * an object-typed root with nested field selections, and ObjectPayloadWrapperAdapter decodes the
 * reply into NgpCurrentPlayerData. No query text is kept, so document() cannot be used.
 */
package app.ngp

import app.adapters.ObjectPayloadWrapperAdapter
import app.graphql.schema.ObjectTypeRw
import app.graphql.selections2.NestedFieldSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha

class PreferredLanguageQuery : Query<NgpCurrentPlayerData> {
    override fun id(): String = "3ce76884-0a54-4b37-9314-b12c5479619c"

    override fun document(): String = throw IllegalStateException(
        "The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it"
    )

    override fun name(): String = StringCatalogAlpha.decodeChunk1(6679)

    override fun rootField(): CompiledField {
        // The operation name and the root field name come from the same string table, read at
        // different indexes.
        return CompiledField.Builder(
            name = StringCatalogAlpha.decodeChunk1(1450),
            type = ObjectTypeRw.type
        ).selections(selections = NestedFieldSelections.fields)
        .build()
    }

    override fun adapter(): Adapter<NgpCurrentPlayerData> = ObjectPayloadWrapperAdapter.obj()

    // This operation has no variables.
    override fun serializeVariables(
        writer: JsonWriter,
        adapters: CustomScalarAdapters
    ) {}
}
