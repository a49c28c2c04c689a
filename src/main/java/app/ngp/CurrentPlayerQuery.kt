/*
 * Defines an Apollo GraphQL query without variables, whose response is parsed into
 * CurrentPlatformGameQueryData by NullableObjectFieldAdapter. The class declares no fields and
 * does not override equals or hashCode, so two instances compare by identity. Like the other
 * operations, it exposes only its fixed ID, because document() throws.
 */
package app.ngp

import app.adapters.NullableObjectFieldAdapter
import app.graphql.schema.QueryRootType
import app.graphql.selections2.NestedSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolKappa
import unnamed.StringPoolLambda

class CurrentPlayerQuery : Query<CurrentPlatformGameQueryData> {
    override fun adapter(): Adapter<CurrentPlatformGameQueryData> = NullableObjectFieldAdapter.obj()
    override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    override fun id(): String = ID
    override fun name(): String = StringPoolKappa.resolve(6622)
    override fun rootField(): CompiledField = CompiledField.Builder(StringPoolLambda.get(1450), QueryRootType.type).selections(NestedSelections.selections).build()
    /**
     * The query has no variables, so nothing is written and the writer stays as the caller passed
     * it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        // do nothing
    }

    companion object {
        const val ID: String = "fa9341ee-08fd-4f2b-9de5-bd73b0c81e90"
    }
}
