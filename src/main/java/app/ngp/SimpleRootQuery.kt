/*
 * Describes a GraphQL query that takes no variables. It is built from QueryRootType and
 * ListFieldSelections2, and its response is parsed with ListWrapperAdapter2. The client identifies
 * it by id() and name(), because document() throws.
 */
package app.ngp

import app.adapters.ListWrapperAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ListFieldSelections2
import unnamed.StringVaultEta
import unnamed.StringVaultZeta

/**
 * Plain class without an equals override, so two instances compare by identity.
 */
class SimpleRootQuery : Query<Query.Data> {
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Query.Data> = ListWrapperAdapter2.obj() as Adapter<Query.Data>
    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    override fun id(): String = "b56dcde7-69ba-4f12-a723-a5fac3606e24"
    override fun name(): String = StringVaultZeta.resolve(6910)
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = StringVaultEta.read(1450),
            type = QueryRootType.type,
        ).selections(
            selections = ListFieldSelections2.selections
        ).build()
    /**
     * Left empty because the query declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        adapters: CustomScalarAdapters
    ) {
    }
}
