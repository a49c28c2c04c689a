/*
 * Describes a GraphQL mutation for Apollo with one Boolean variable, rooted at the mutation root
 * type rather than the query root. serializeVariables writes the flag under a key taken from a
 * string table. rootField builds selections from FieldSelections, and RequiredRefAdapter parses
 * the response into RequiredRef.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.adapters.RequiredRefAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.FieldSelections
import unnamed.StringPoolAlpha
import unnamed.StringPoolKappa
import unnamed.StringTableDelta

class UpiSuggestHandleMutation(
  val prefetch: Boolean,
) : Mutation<RequiredRef> {
  override fun adapter(): Adapter<RequiredRef> = RequiredRefAdapter.obj()

  /**
   * Always throws IllegalStateException, so callers that need the mutation text fail and must rely
   * on id().
   */
  override fun document(): String                                   =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpiSuggestHandleMutation) return false
    return prefetch == other.prefetch
  }

  /**
   * On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible
   * instances hash differently.
   */
  override fun hashCode(): Int = prefetch.hashCode()

  override fun id(): String = "95e700e4-73b3-489f-9bca-e18f3dc0e726"

  override fun name(): String = StringPoolAlpha.decodeString(6261)

  override fun rootField(): CompiledField {
    val s = StringPoolKappa.decodeText(1450)
    // MutationRootType is used here because this operation is a mutation; building it under the
    // query root type would describe the wrong parent type.
    val builder = CompiledField.Builder(s, MutationRootType.objectType)
    return builder.selections(FieldSelections.selections).build()
  }

  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(StringTableDelta.lookupString(2492))
    BooleanAdapter.toJson(writer, adapters, prefetch)
  }

  override fun toString(): String = "UpiSuggestHandleMutation(prefetch=$prefetch)"
}
