/*
 * Defines a query with no variables whose response is decoded into CurrentPlayerQueryData. Apollo
 * identifies it by the fixed id, since document() throws, and builds the root field from the query
 * root type and FragmentSelections.
 */
package app.ngp

import app.adapters.NullableFieldAdapter
import app.graphql.schema.QueryRootType
import app.graphql.selections2.FragmentSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringBank
import unnamed.StringCatalog

/**
 * Takes no constructor parameters, so every instance sends the same operation and
 * serializeVariables writes no fields.
 */
class NgpEmptyVariablesQuery : Query<CurrentPlayerQueryData> {
    override fun id(): String = "36df10aa-b7a3-4273-90b4-13eff88f0726"

    override fun name(): String = StringBank.lookup(6048)

    /**
     * Throws IllegalStateException on every call; only id() identifies this operation.
     */
    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = StringCatalog.fetch(1450),
            type = QueryRootType.type
        ).selections(FragmentSelections.fields).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This query has no variables to write.
    }

    override fun adapter(): Adapter<CurrentPlayerQueryData> = NullableFieldAdapter.obj()
}
