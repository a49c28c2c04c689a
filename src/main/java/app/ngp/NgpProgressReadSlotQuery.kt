/*
 * Defines an Apollo query that reads progress for one named slot and yields ProgressQueryData.
 * Because document() throws, the operation is identified by its fixed id. Both name() and the root
 * field name come from lookup calls on imported helpers. ObjectFieldAdapter parses the response
 * against SelectionsPrimary.selections, and serializeVariables writes slotName as the only
 * variable.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.adapters.ObjectFieldAdapter
import app.graphql.schema.QueryType
import app.graphql.selections2.SelectionsPrimary
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6

public data class NgpProgressReadSlotQuery(
  public val slotName: String,
) : Query<ProgressQueryData> {
  /**
   * Throws IllegalStateException on every call, so no code path may depend on the query text.
   */
  public override fun document(): String =
      error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  public override fun name(): String = _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5965)

  public override fun id(): String = OPERATION_ID

  /**
   * Builds the response adapter afresh on each call by wrapping ObjectFieldAdapter with obj().
   */
  public override fun adapter(): Adapter<ProgressQueryData> = ObjectFieldAdapter.obj()

  /**
   * Roots the selection tree at the schema QueryType, so field parsing starts from
   * SelectionsPrimary.selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`_۱ۉ۹ۋۉۧے`(1450),
    type = QueryType.type,
  ).selections(SelectionsPrimary.selections).build()

  /**
   * Writes the key and then the string value, in that order, because JsonWriter expects each name
   * immediately before its value.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name(_u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ہۡ۱ۨۥ`(5964))
    StringAdapter.toJson(writer, customScalarAdapters, slotName)
  }

  public companion object {
    /**
     * Returned by id() for every instance, whatever slotName holds.
     */
    public const val OPERATION_ID: String = "04c6466c-d301-4d25-a0d1-f7cab0c1a15a"
  }
}
