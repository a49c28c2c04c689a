/*
 * Defines a GraphQL mutation that submits one handle string and reads back a result. That result's
 * branches report success, unavailability with suggestions, or failure with a message.
 * serializeVariables writes the handle as a plain JSON string under a decoded key. The reply is
 * parsed through ItemHolderAdapter using rootField's selections. name() is decoded from a table,
 * while id() is a fixed string.
 */
package app.ngp

import app.adapters.ItemHolderAdapter
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.NodeSelections2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.EncodedStringTable
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogIota

data class UpiSetHandleMutation(
  val handle: String,
) : Mutation<UpiSetData> {
  public data class Data(
    val upiSetHandle: UpiSetHandle?,
  ) : Mutation.Data
  /**
   * All three branch fields are nullable, so a reply may fill any of them; __typename names the
   * concrete type returned.
   */
  public data class UpiSetHandle(
    val __typename: String,
    val onUpiSetHandleSuccess: RequiredObjectFieldData?,
    val onUpiSetHandleUnavailable: OnUpiSetHandleUnavailable?,
    val onUpiSetHandleFailure: OnUpiSetHandleFailure?,
  )
  /**
   * Both the list and each suggestion in it may be null.
   */
  public data class OnUpiSetHandleUnavailable(
    val suggestions: List<String?>?,
  )
  public data class OnUpiSetHandleFailure(
    val failureMessage: String,
  )
  override fun `document`(): String = throw
      IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
  override fun `name`(): String = EncodedStringTable.decode(5796)
  override fun `id`(): String = "dc81ba66-bc83-4a43-a2c0-1b756afb3fac"
  override fun `adapter`(): Adapter<UpiSetData> = ItemHolderAdapter.obj()
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    writer.name(StringCatalogIota.resolveKey(4633))
    StringAdapter.toJson(writer, customScalarAdapters, handle)
  }
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = StringCatalogEpsilon.decodeString(1450),
    type = PlainObjectTypeFive.type
).selections(NodeSelections2.selections).build()
}
