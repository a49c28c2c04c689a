/*
 * Defines a mutation whose one variable is a synthetic allocation payload. Since document() only
 * throws, the operation is known to the server solely by the fixed value returned from id().
 * serializeVariables writes the payload under a single field name, adapter() parses the reply, and
 * rootField() pairs the root field's type with its selection set.
 */
package app.ngp

import app.adapters.ListWrapperAdapter
import app.adapters2.SyntheticAllocationPayloadInputAdapter
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.schema.SyntheticAllocationPayload
import app.graphql.selections2.ArgumentFieldSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogGamma
import unnamed.StringTable9

data class AllocateSyntheticTestsMutation(
    val appData: SyntheticAllocationPayload,
) : Mutation<Mutation.Data> {
    override fun id(): String = "361bd861-63c6-41c5-8491-e2b753667534"
    /**
     * Calling this always throws IllegalStateException, so any path that needs the query text
     * instead of the id fails here.
     */
    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
    override fun name(): String = StringCatalogGamma.decodeChunk3(6135)
    /**
     * Only a name and its value are written, so the writer must already sit inside an open JSON
     * object; obj() wraps the input adapter so the payload goes out as a nested object.
     */
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(StringTable9.decodeChunk4(6134))
        SyntheticAllocationPayloadInputAdapter.obj().toJson(writer, adapters, appData)
    }
    // The response adapter is typed for this operation's own data class.
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Mutation.Data> = ListWrapperAdapter.obj() as Adapter<Mutation.Data>
    /**
     * The name, type and selections built here describe the root of the response tree.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = StringCatalogAlpha.decodeChunk1(1450),
        type = PlainObjectTypeFive.type,
    ).selections(ArgumentFieldSelections.selections).build()

    companion object
}
