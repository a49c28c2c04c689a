/*
 * Describes a mutation that submits a list of integer stat values in one request and yields
 * SubmitStatValuesData. NodeListAdapter parses the result, and the root field built on the
 * mutation type takes TagSelections.selections. The operation is known only by its fixed id and a
 * looked-up name, because document() always throws. serializeVariables is the one step that
 * depends on the instance: it writes statsArray as a single array variable.
 */
package app.ngp

import app.adapters.NodeListAdapter
import app.adapters2.SubmitStatValueAsIntInputAdapter
import app.graphql.schema.NGPStat_SubmitStatValueAsIntInput
import app.graphql.schema.MutationType
import app.graphql.selections2.TagSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.MutationNameStrings
import unnamed.RootFieldStrings
import unnamed.VariableNameStrings

data class SubmitStatsBatchMutation(
  val statsArray: List<NGPStat_SubmitStatValueAsIntInput>,
) : Mutation<SubmitStatValuesData> {
  override fun adapter(): Adapter<SubmitStatValuesData> = NodeListAdapter.obj()

  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "ba5a46fe-b743-454f-bfaa-a22eb0c61181"

  override fun name(): String = MutationNameStrings.lookup(5681)

  /**
   * The root field name and its selections are fixed, so every instance builds the same field
   * whatever its stats list.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(RootFieldStrings.fetch(1450), MutationType.objectType).selections(TagSelections.selections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name(VariableNameStrings.resolve(5680))
    // The whole batch goes under one variable as a JSON array, with each element written by
    // SubmitStatValueAsIntInputAdapter. An empty list becomes an empty array.
    SubmitStatValueAsIntInputAdapter.obj().list().toJson(writer, customScalarAdapters, statsArray)
  }

  companion object
}
