/*
 * Defines a GraphQL mutation that sends one string variable, mslMasterTokenCbor, and decodes the
 * reply with KfAdapter. The client uses the fixed id and the table-supplied name, writes the
 * variable through serializeVariables, and rootField supplies the selection tree from
 * VariableFieldSelections. document() always throws, so only the id identifies the operation.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.adapters.KfAdapter
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.VariableFieldSelections
import unnamed.TextTableAlpha
import unnamed.TextTableOmicron
import unnamed.TextTableTau

class WebsocketAccessTokenMutation(
  val mslMasterTokenCbor: String
) : Mutation<Mutation.Data> {
  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Mutation.Data> {
    // The unchecked cast widens the adapter to Mutation.Data; a mismatch with what KfAdapter
    // builds would not be caught here.
    return KfAdapter.obj() as Adapter<Mutation.Data>
  }

  override fun document(): String {
    throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
  }

  override fun name(): String = TextTableAlpha.stringAt(6565)

  override fun id(): String = "e5649a61-45a2-4308-80de-1ebf3bb816cf"

  override fun rootField(): CompiledField {
    val type = PlainObjectTypeFive.type
    val fieldName = TextTableOmicron.stringAt(1450)
    return CompiledField.Builder(fieldName, type)
      .selections(VariableFieldSelections.root)
      .build()
  }

  /**
   * Writes just the name and then the string value, so it must run inside an object the caller has
   * opened.
   */
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(TextTableTau.decode(6564))
    StringAdapter.toJson(writer, adapters, mslMasterTokenCbor)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WebsocketAccessTokenMutation) return false
    if (mslMasterTokenCbor != other.mslMasterTokenCbor) return false
    return true
  }

  /**
   * Hash and equality use only the token, so two requests carrying the same token are
   * interchangeable as keys.
   */
  override fun hashCode(): Int {
    return mslMasterTokenCbor.hashCode()
  }

  override fun toString(): String {
    return "WebsocketAccessTokenMutation(mslMasterTokenCbor=$mslMasterTokenCbor)"
  }

  companion object
}
