/*
 * Represents an Apollo mutation carrying one RemovePlayerBlockInput variable. It is identified by
 * a fixed id() string and a name() lookup rather than by query text. serializeVariables() writes
 * the input, adapter() parses the reply as Mutation.Data through ObjectWrapperAdapter2, and
 * rootField() exposes CommentSelections under PlainObjectTypeFive. As a data class, two instances
 * with equal input compare equal.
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

import app.adapters.ObjectWrapperAdapter2
import app.adapters2.BackToGameState
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.schema.RemovePlayerBlockInput
import app.graphql.selections2.CommentSelections
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da

data class NgpPlayerPrivacyRemoveBlockMutation(
  val input: RemovePlayerBlockInput,
) : Mutation<Mutation.Data> {
  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Mutation.Data> = ObjectWrapperAdapter2.obj() as Adapter<Mutation.Data>

  /**
   * Always throws IllegalStateException; no operation text is stored in this class.
   */
  override fun document(): String =
      throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "57daddb0-abe2-422d-8934-be535b09360a"

  override fun name(): String = _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`ۆۀۓ`(6595)

  override fun rootField(): CompiledField {
    val `type`: ObjectType = PlainObjectTypeFive.type
    // The root field's name comes from a lookup by number, paired with the PlainObjectTypeFive
    // object type.
    val builder = CompiledField.Builder(_u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`_۱ۉ۹ۋۉۧے`(1450), `type`)
    val list: List<CompiledSelection> = CommentSelections.selections
    return builder.selections(CommentSelections.selections).build()
  }

  /**
   * Serializes exactly one named variable, input, through BackToGameState.
   */
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters): Unit {
    // The key goes first so that the value emitted by BackToGameState lands under a name rather
    // than without one.
    writer.name(u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`_۱ۉ۹ۋۉۧے`(2))
    BackToGameState.obj().
   toJson(writer, adapters, input)
  }
}
