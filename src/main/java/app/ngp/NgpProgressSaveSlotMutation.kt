/*
 * Defines a GraphQL mutation that sends a save slot's name, optional snapshot id, data string and
 * optional crc, and decodes the reply into SaveProgressData. The Apollo runtime calls
 * serializeVariables to write the four variables, adapter to read the response, and rootField to
 * describe the selection tree. The operation is identified by its fixed id, since document throws
 * instead of returning text.
 */
package app.ngp

import app.adapters.OptionalItemAdapter
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.SelectionsTertiary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.FieldKeyStrings
import unnamed.JsonKeyStrings
import unnamed.OperationNameStrings
import unnamed.PayloadKeyStrings
import unnamed.RootFieldStrings
import unnamed.VariableNameStrings

data class NgpProgressSaveSlotMutation(val slotName: String, val snapShotId: String?, val base64Data: String,val crc: String?) : Mutation<SaveProgressData> {

  data class Data(val root: NgpProgressSaveSlot?) : Mutation.Data

  companion object {
    val OPERATION_ID: String = "1903c682-7de8-433a-870b-71fc780326c6"

    val OPERATION_NAME: String
      get() = OperationNameStrings.text(6523)
  }

  override fun id(): String = OPERATION_ID

  // The operation document is not shipped with this build.
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the four variables as name-value pairs in a fixed order. The nullable snapshot id and
   * crc go through NullableStringAdapter, so a null is written as JSON null. The non-null slotName
   * and base64Data use StringAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name(VariableNameStrings.decode(5964))
    StringAdapter.toJson(writer, customScalarAdapters, slotName)
    writer.name(JsonKeyStrings.text(6525))
    NullableStringAdapter.toJson(writer, customScalarAdapters, snapShotId)
    writer.name(PayloadKeyStrings.resolve(6522))
    StringAdapter.toJson(writer, customScalarAdapters, base64Data)
    writer.name(FieldKeyStrings.lookup(6526))
    NullableStringAdapter.toJson(writer, customScalarAdapters, crc)
  }

  /**
   * obj() wraps the item adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<SaveProgressData> = OptionalItemAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = RootFieldStrings.decode(1450),
    type = PlainObjectTypeFive.objectType
  ).selections(
    selections = SelectionsTertiary.selections
  ).build()
}
