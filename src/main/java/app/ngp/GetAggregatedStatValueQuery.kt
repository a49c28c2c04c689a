/*
 * Describes a GraphQL query that fetches one aggregated stat value by name, built on the Apollo
 * runtime. The given name is written as its only variable, and responses are parsed into
 * StatValueData by the adapter from WrapperAdapter5. Because document() always throws, the
 * operation can only be identified by the fixed id() rather than by its text.
 */
package app.ngp

import app.adapters.WrapperAdapter5
import app.graphql.schema.QueryRootType
import app.graphql.selections2.NodeSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogGamma
import unnamed.StringPoolEpsilon
import unnamed.StringPoolKappa

public class GetAggregatedStatValueQuery(
  public val aggregatedStatName: String,
) : Query<StatValueData> {
  public override fun id(): String = "b932979a-2515-41a3-a509-21aaa38e0c04"

  public override fun name(): String = StringPoolKappa.resolveName(6735)

  /**
   * Writes one name/value pair with no surrounding beginObject, so the caller must already have
   * opened the variables object.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name(StringPoolEpsilon.resolveName(6734))
    StringAdapter.toJson(writer, customScalarAdapters, aggregatedStatName)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun adapter(): Adapter<StatValueData> = WrapperAdapter5.obj() as Adapter<StatValueData>

  public override fun rootField(): CompiledField {
    val builder: CompiledField.Builder = CompiledField.Builder(
      type = QueryRootType.type,
      name = StringCatalogGamma.resolveKey(1450),
    )
    // The root field sits on the query root type, with NodeSelections as its child selections.
    return builder.selections(NodeSelections.selections).build()
  }

  public override fun document(): String =
      throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  /**
   * Equality and hashCode use only aggregatedStatName, so two queries for the same name are
   * interchangeable, for example as map keys.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetAggregatedStatValueQuery) {
      return false
    }
    if (aggregatedStatName != other.aggregatedStatName) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int = aggregatedStatName.hashCode()

  public override fun toString(): String =
      "GetAggregatedStatValueQuery(aggregatedStatName=${aggregatedStatName})"

  public companion object
}
