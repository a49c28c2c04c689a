/*
 * Defines an Apollo GraphQL mutation that takes a required slot name and an optional snapshot ID,
 * and reads its result into DeleteSlotData through WrapperAdapter9. The query text is not kept:
 * document() throws, and id() supplies the fixed ID. serializeVariables writes both variables,
 * each as a name followed by its value, and rootField builds the response selection tree from
 * ListingSelections.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.ListingSelections
import app.adapters.WrapperAdapter9
import java.io.IOException
import unnamed.StringCatalogEta
import unnamed.StringPoolSigma
import unnamed.StringPoolTau

class ProgressDeleteSlotMutation(
  val slotName: String,
  val snapShotId: String?
) : Mutation<app.ngp.DeleteSlotData> {
  override fun adapter(): Adapter<app.ngp.DeleteSlotData> = WrapperAdapter9.obj()
  override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
  override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is ProgressDeleteSlotMutation) {
        false
      } else if (slotName != other.slotName) {
        false
      } else if (snapShotId != other.snapShotId) {
        false
      } else {
        true
      }

  /**
   * A null snapshot ID adds 0. For example, slot "a" with no snapshot hashes to 31 *
   * "a".hashCode().
   */
  override fun hashCode(): Int = 31 * slotName.hashCode() + (snapShotId?.hashCode() ?:0)
  override fun id(): String = ID
  override fun name(): String = StringPoolSigma.lookup(6634)
  override fun rootField(): CompiledField = CompiledField.Builder(StringPoolSigma.get(1450), PlainObjectTypeFive.type).selections(ListingSelections.selections).build()
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name(StringCatalogEta.decode(5964))
    StringAdapter.toJson(writer, customScalarAdapters, slotName)
    writer.name(StringPoolTau.get(6525))
    // The nullable adapter writes a null snapshot ID as JSON null, which keeps the name that was
    // just written paired with a value.
    NullableStringAdapter.toJson(writer, customScalarAdapters, snapShotId)
  }

  override fun toString(): String = "NgpProgressDeleteSlotMutation(slotName=$slotName, snapShotId=$snapShotId)"

  companion object {
    const val ID: String = "c276f430-075a-47f3-a0f2-a96e945be064"
  }
}
