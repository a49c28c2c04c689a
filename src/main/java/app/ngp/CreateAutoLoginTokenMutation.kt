/*
 * Describes one GraphQL mutation that takes a single token scope, for the Apollo runtime. name and
 * id identify the operation, serializeVariables writes the scope, rootField describes the
 * selection the response holds, and adapter decodes that response into CreateAutoLoginTokenData.
 * document() always throws, so the operation can be identified only by its id.
 */
package app.ngp

import app.adapters.SingleStringAdapter2
import app.graphql.schema.AutoLoginTokenScope
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.VariableArgumentField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringTable1
import unnamed.StringTable6
import unnamed.StringTable9

data class CreateAutoLoginTokenMutation(
    val tokenScope: AutoLoginTokenScope
) : Mutation<CreateAutoLoginTokenData> {

    override fun name(): String = StringTable6.decodeText(6275)

    override fun document(): String {
        // Throws IllegalStateException on every call, and nothing in this class can rebuild the
        // text.
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    }

    override fun id(): String = "7be5271f-0c25-4f0d-b2ad-917f3e30559b"

    /**
     * Writes one name/value pair and opens no object of its own, so it must run inside a JSON
     * object that the caller has already begun.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(StringTable9.decodeField(6317))
        // Writes the enum's raw string, not its Kotlin constant name.
        writer.value(tokenScope.rawValue)
    }

    override fun adapter(): Adapter<CreateAutoLoginTokenData> = SingleStringAdapter2.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(

        name = StringTable1.decodeChunk3(1450),

        type = PlainObjectTypeFive.type,

    ).selections(

        VariableArgumentField.fields

    ).build()
}
