/*
 * Describes a GraphQL mutation that takes three nullable string variables. The client uses name(),
 * id() and rootField() to identify the operation, adapter() to read its response, and
 * serializeVariables() to write the variables. No operation text is kept, so document() throws and
 * id() is what identifies the operation. Field and variable names come from string lookups instead
 * of literals, and equality and hashing cover all three variables.
 */
package app.ngp

import app.adapters.OptionalNodeAdapter2
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.UnionSelections3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import unnamed.StringBank
import unnamed.StringDepot
import unnamed.StringStore
import unnamed.StringTable
import unnamed.StringVault

class NgpCheckAccessMutation(
  val ngpToken: String?,
  val gamerAccessToken: String?,
  val gameplaySessionId: String?,
) : Mutation<Mutation.Data> {

  override fun name(): String = StringTable.lookup(6200)

  /**
   * error() throws IllegalStateException on every call, so no caller may rely on document() for
   * this operation.
   */
  override fun document(): String =
      error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "70a97b7b-19b0-4091-b613-fdade17cec31"

  /**
   * This cast is unchecked. It holds only if the adapter from OptionalNodeAdapter2.obj() really
   * produces Mutation.Data; a mismatch would show up later as a ClassCastException where the data
   * is used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Mutation.Data> = OptionalNodeAdapter2.obj() as Adapter<Mutation.Data>

  override fun rootField(): CompiledField =
      CompiledField.Builder(StringStore.fetch(1450), PlainObjectTypeFive.objectType)
          .selections(UnionSelections3.selections)
          .build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters): Unit {
    // Writes each variable as a name followed by its value, in a fixed order, into the JSON object
    // the caller has already opened. Null values are passed to NullableStringAdapter and are not
    // skipped here.
    writer.name(StringVault.resolve(6046))
    // A single nullable string adapter instance is reused for all three values.
    val adapter: NullableAdapter<String> = NullableStringAdapter
    adapter.toJson(writer, adapters, ngpToken)
    writer.name(StringBank.decode(6204))
    adapter.toJson(writer, adapters, gamerAccessToken)
    writer.name(StringDepot.decode(4673))
    adapter.toJson(writer, adapters, gameplaySessionId)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpCheckAccessMutation) return false
    if (ngpToken != other.ngpToken) return false
    if (gamerAccessToken != other.gamerAccessToken) return false
    if (gameplaySessionId != other.gameplaySessionId) return false
    return true
  }

  override fun hashCode(): Int {
    // Each null variable contributes 0. For example, all three null gives 31*(31*0+0)+0 = 0.
    var result = ngpToken?.hashCode() ?: 0
    result = 31 * result + (gamerAccessToken?.hashCode() ?: 0)
    result = 31 * result + (gameplaySessionId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "NgpCheckAccessMutation(ngpToken=$ngpToken, gamerAccessToken=$gamerAccessToken, gameplaySessionId=$gameplaySessionId)"
}
