/*
 * Describes a GraphQL mutation with no variables for Apollo. adapter() parses the response into
 * OperationResponse, rootField() supplies the selection tree under PlainObjectTypeFive and id()
 * gives the fixed operation id. The class does not override equals, so instances compare by
 * identity.
 */
package app.ngp

import app.adapters.SingleRefAdapter
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.BasicSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolIota
import unnamed.StringTable7

class ResetPreferredLanguageMutation : Mutation<OperationResponse> {
    override fun adapter(): Adapter<OperationResponse> = SingleRefAdapter.obj()

    override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun id(): String = "d2b7c9c6-68c2-4497-b368-0556ed8886b2"

    override fun name(): String = StringTable7.decodeString(6464)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = StringPoolIota.decodeString(1450),
        type = PlainObjectTypeFive.type
    ).selections(BasicSelections.fields).build()

    /**
     * The class has no fields, so there is no variable to write into the request JSON.
     */
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    }

    companion object {
    }
}
