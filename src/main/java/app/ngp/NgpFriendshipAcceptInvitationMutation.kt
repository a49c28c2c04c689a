/*
 * Builds an Apollo mutation around a single FriendshipAcceptInvitationInput. serializeVariables
 * writes that input under one variable name. ListHolderAdapter parses the response into
 * ListHolder, and rootField supplies the root type with ArgumentedSelections. Two mutations are
 * equal, and hash alike, when their inputs are equal.
 */
package app.ngp

import app.adapters.ListHolderAdapter
import app.adapters2.NameValueAdapter
import app.graphql.schema.FriendshipAcceptInvitationInput
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.ArgumentedSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringVaultMu
import unnamed.StringVaultOmicron
import unnamed.StringVaultXi

class NgpFriendshipAcceptInvitationMutation(
  val input: FriendshipAcceptInvitationInput,
) : Mutation<ListHolder> {
  override fun id(): String = "7dfe3ed7-07e1-4cd2-be4c-7bd78d8f0996"

  override fun name(): String = StringVaultOmicron.decode(6972)

  /**
   * Always throws IllegalStateException, because no operation text is kept here.
   */
  override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun adapter(): Adapter<ListHolder> =
      ListHolderAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The variable name is written first, and NameValueAdapter then writes the input object as its
    // value. A JSON writer needs the name before the value, so these two steps must stay in this
    // order.
    writer.name(StringVaultXi.fetch(2))
    NameValueAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = StringVaultMu.lookup(1450),
      type = PlainObjectTypeFive.type
      )
      .selections(ArgumentedSelections.fields)
      .build()

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is NgpFriendshipAcceptInvitationMutation) return false

    if (input != o.input) return false

    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "NgpFriendshipAcceptInvitationMutation(input=$input)"
}
