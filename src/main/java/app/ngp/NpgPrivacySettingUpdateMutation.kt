/*
 * Describes an Apollo mutation that carries one privacy-setting input object and decodes its
 * result into Wrapper. serializeVariables writes a single named field whose value the
 * ConflictTimeouts object adapter serializes from input, WrapperAdapter2 reads the response, and
 * rootField builds the selection tree on PlainObjectTypeFive from VariableSelections.fields.
 * Equality and hashing follow input alone.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.adapters.WrapperAdapter2
import app.adapters2.ConflictTimeouts
import app.graphql.schema.NGPPlayerPrivacyUpdatePrivacySettingInput
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.VariableSelections
import unnamed.StringPoolTheta
import unnamed.StringPoolZeta
import unnamed.StringCatalogZeta

class NpgPrivacySettingUpdateMutation(
  val input: NGPPlayerPrivacyUpdatePrivacySettingInput,
) : Mutation<Wrapper> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = StringPoolTheta.resolveString(6997)

  /**
   * Always throws, so anything that needs the text fails; the mutation is identified by
   * OPERATION_ID.
   */
  override fun document(): String =
      throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // The name has to be written before its value, because JsonWriter pairs each value with the
    // name given just before it inside the enclosing object.
    writer.name(StringPoolZeta.resolveString(2))
    ConflictTimeouts.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Wrapper> = WrapperAdapter2.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = StringCatalogZeta.resolveKey(1450),
        type = PlainObjectTypeFive.type
    ).selections(VariableSelections.fields).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NpgPrivacySettingUpdateMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String =
      "NpgPrivacySettingUpdateMutation(input=$input)"

  companion object {
    const val OPERATION_ID: String = "970e4834-9b0b-4131-a05b-7e901e09ba57"
  }
}
