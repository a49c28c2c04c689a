/*
 * Defines a GraphQL mutation that sends one AddPlayerBlockInput variable and parses the reply
 * through a wrapped object adapter. serializeVariables writes that variable under a decoded key.
 * The operation is identified by a fixed id and a decoded name. rootField's selection set shapes
 * how the result is read.
 */
package app.ngp

import app.adapters2.WrappedValueAdapter2
import app.adapters.WrappedObjectAdapter
import app.graphql.schema.AddPlayerBlockInput
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.SeasonStatsSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.EncodedStringPool
import unnamed.StringCatalogIota
import unnamed.StringPoolGamma

data class NgpPlayerPrivacyAddBlockMutation(
  val input: AddPlayerBlockInput,
) : Mutation<ObjectHolder2> {
  public data class Data(
    val ngpPlayerPrivacyAddBlock: Any?,
  ) : Mutation.Data
  /**
   * Always throws, so the operation text cannot be obtained from this class; only id() and name()
   * identify it.
   */
  override fun `document`(): String = throw
      IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
  override fun `name`(): String = EncodedStringPool.decode(5866)
  override fun `id`(): String = "3f189ecc-5b41-4622-8394-08f8c12f4fa3"
  override fun `adapter`(): Adapter<ObjectHolder2> = WrappedObjectAdapter.obj()
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The key must be written before the value, or the JSON object would be malformed.
    writer.name(StringPoolGamma.decodeString(2))
    WrappedValueAdapter2.obj().toJson(writer, customScalarAdapters, input)
  }
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = StringCatalogIota.decodeString(1450),
    type = PlainObjectTypeFive.type
).selections(SeasonStatsSelections.selections).build()
}
