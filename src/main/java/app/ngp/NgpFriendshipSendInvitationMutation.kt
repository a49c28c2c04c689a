/*
 * Builds the Apollo operation for a mutation with exactly one SendInvitationInput variable. The
 * client calls serializeVariables() to write that input as one named entry. It reads the response
 * through the adapter from adapter(), and takes the compiled NestedFragmentSelections rooted at
 * PlainObjectTypeFive from rootField(). document() carries no text, so id() and name() identify
 * the operation.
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

import app.adapters.ObjectFieldAdapter2
import app.adapters2.StringFieldWrapperAdapter
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.schema.SendInvitationInput
import app.graphql.selections2.NestedFragmentSelections
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8

/**
 * Mutation that sends a friend invitation.
 */
data class NgpFriendshipSendInvitationMutation(
  val input: SendInvitationInput,
) : Mutation<Mutation.Data> {
  /**
   * The cast widens the adapter's type to Mutation.Data; it is unchecked, so the compiler does not
   * verify the adapter's real output type.
   */
  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Mutation.Data> = ObjectFieldAdapter2.obj() as Adapter<Mutation.Data>

  override fun document(): String =
      throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "6bd8a00c-12b1-4164-8cb0-236390736bc0"

  override fun name(): String = _u6e3u6cdu6ffu6dcu6f6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(6572)

  override fun rootField(): CompiledField {
    val `type`: ObjectType = PlainObjectTypeFive.type
    val builder = CompiledField.Builder(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`یۄ۷۵۟ۓ_ے۪ۈۙ`(1450), `type`)
    val list: List<CompiledSelection> = NestedFragmentSelections.selections
    return builder.selections(NestedFragmentSelections.selections).build()
  }

  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters): Unit {
    // The variable's key must be written before StringFieldWrapperAdapter emits the value, because
    // a JSON object entry needs its name first.
    writer.name(_u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`_ۡ۳ێ_ېۂ۴`(2))
    StringFieldWrapperAdapter.obj().
   toJson(writer, adapters, input)
  }
}
