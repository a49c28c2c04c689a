/*
 * Describes a variable-free GraphQL mutation whose response SingleStringAdapter4 decodes into
 * NgpRenewSSOTokenMutationData. rootField supplies the selection set that the runtime reads
 * alongside the adapter. document() always throws, so the operation reaches the runtime only
 * through its id.
 */
package app.ngp

import app.adapters.SingleStringAdapter4
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.SingleFieldSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogLambda
import unnamed.StringCatalogZeta

class EmptyVariablesMutation : Mutation<NgpRenewSSOTokenMutationData> {

    override fun name(): String = StringCatalogLambda.decodeField(6351)

    /**
     * Throws IllegalStateException on every call, so any code that needs the query text fails
     * here.
     */
    override fun document(): String {
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    }

    override fun id(): String = "a8646d6a-9239-4101-afbb-99e4f0317111"

    /**
     * The body is empty, so the variables written for this operation stay empty.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): Adapter<NgpRenewSSOTokenMutationData> = SingleStringAdapter4.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(

        name = StringCatalogZeta.resolveKey(1450),

        type = PlainObjectTypeFive.type,

    ).selections(

        SingleFieldSelections.selections

    ).build()
}
