/*
 * Builds an Apollo query whose only variable is the handle string.
 * UpiHandleAvailabilityDataAdapter parses its result into UpiHandleAvailabilityData.
 * serializeVariables() writes the handle as a plain JSON string, and rootField() places
 * PlayerSelections.ROOT_SELECTIONS under the Query object type. document() holds no text, so id()
 * and name() identify the operation.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.adapters.UpiHandleAvailabilityDataAdapter
import app.graphql.schema.QueryObjectType
import app.graphql.selections2.PlayerSelections
import unnamed._u6edu6cbu6c9_
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc

data class UpiHandleAvailabilityQuery(
  val handle: String,
) : Query<UpiHandleAvailabilityData> {
  override fun adapter(): Adapter<UpiHandleAvailabilityData> = UpiHandleAvailabilityDataAdapter.obj()

  /**
   * Always throws IllegalStateException, so no query text can be read from here.
   */
  override fun document(): String =
      throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "63b7d716-228e-4d5e-b01e-4f19d3d046ea"

  override fun name(): String = _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ہۡ۱ۨۥ`(6605)

  override fun rootField(): CompiledField {
    // Rooted at the Query type, unlike the mutations in this package, which use
    // PlainObjectTypeFive.
    val `type`: ObjectType = QueryObjectType.type
    val builder = CompiledField.Builder(_u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`یۄ۷۵۟ۓ_ے۪ۈۙ`(1450), `type`)
    val list: List<CompiledSelection> = PlayerSelections.ROOT_SELECTIONS
    return builder.selections(PlayerSelections.ROOT_SELECTIONS).build()
  }

  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters): Unit {
    // StringAdapter writes the handle unchanged as a JSON string, so it must follow the key
    // written here.
    writer.name(_u6edu6cbu6c9_.`ۆۀۓ`(4633))
    StringAdapter.
   toJson(writer, adapters, handle)
  }
}
