/*
 * Defines a GraphQL query for Apollo that takes no variables. The response is read through an
 * object adapter, and the request is identified by a fixed id instead of a query document. The
 * root field is built from a shared selection set, and serializeVariables writes nothing.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.adapters.OptionalItemAdapter2
import app.graphql.schema.ObjectTypeRw
import app.graphql.selections2.ItemSelections3

import unnamed.MissionData
import unnamed.StringTable3

public class CurrentPlatformGameQuery : Query<CurrentPlayerData2> {
    /**
     * obj() wraps the item adapter so the data payload is read as a JSON object.
     */
    public override fun adapter(): Adapter<CurrentPlayerData2> = OptionalItemAdapter2.obj()

    public override fun document(): String =
            error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    public override fun id(): String = "a6c9388f-14b8-4ddc-b04b-970eac8a451e"

    public override fun name(): String = StringTable3.decodeChunk3(6445)

    public override fun rootField(): CompiledField = CompiledField
            .Builder(name = MissionData.decodeChunk3(1450),
            type = ObjectTypeRw.type).selections(selections = ItemSelections3.items).build()

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

    public companion object
}
