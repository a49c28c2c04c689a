/*
 * Describes an Apollo mutation that takes no variables and reads its reply into
 * ResetPreferredLanguageData through the adapter from adapter(). rootField() supplies the compiled
 * root field, typed PlainObjectTypeFive and carrying PlayerRefSelections. No operation text is
 * kept, so the fixed id() string and the name() lookup identify the operation.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.adapters.NullableObjectAdapter
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.PlayerRefSelections
import unnamed._u6d7_u6fb
import unnamed._u6e1u6d8u6e4u6c3u6ec

class EmptyInputMutation2 : Mutation<ResetPreferredLanguageData> {
  override fun adapter(): Adapter<ResetPreferredLanguageData> = NullableObjectAdapter.obj()

  /**
   * Always throws IllegalStateException; this class holds no operation text.
   */
  override fun document(): String =
      throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "0a0d2b7a-3b96-4a47-8135-1f1782496ad2"

  override fun name(): String = _u6e1u6d8u6e4u6c3u6ec.`ۅۋۻ_ێ۴ۑۘۉ`(6602)

  override fun rootField(): CompiledField {
    val `type`: ObjectType = PlainObjectTypeFive.type
    // The root field's name comes from a lookup by number, and its object type is
    // PlainObjectTypeFive.
    val builder = CompiledField.Builder(_u6d7_u6fb.`ہۡ۱ۨۥ`(1450), `type`)
    val list: List<CompiledSelection> = PlayerRefSelections.selections
    return builder.selections(PlayerRefSelections.selections).build()
  }

  /**
   * The empty body is deliberate: with no variables, nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters): Unit {
  }
}
