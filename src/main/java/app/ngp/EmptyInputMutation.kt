/*
 * Describes a GraphQL mutation that takes no variables and decodes its response into LogoutData
 * through OptionalRefAdapter. The Apollo runtime reads name, id, rootField and adapter. document()
 * always throws, so only the id identifies the operation.
 */
package app.ngp

import app.adapters.OptionalRefAdapter
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.SearchResultSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringTable1
import unnamed.StringTable2

class EmptyInputMutation : Mutation<LogoutData> {

    override fun name(): String = StringTable2.decodeText(6367)

    override fun document(): String {
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    }

    override fun id(): String = "5d66034d-5907-439c-9533-a0a176ba40cf"

    /**
     * The body is empty, so no variables are written and the operation declares none.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * obj() wraps the adapter so that it reads the enclosing JSON object itself.
     */
    override fun adapter(): Adapter<LogoutData> = OptionalRefAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(

        name = StringTable1.decodeText(1450),

        type = PlainObjectTypeFive.type,

    ).selections(

        SearchResultSelections.selections

    ).build()
}
