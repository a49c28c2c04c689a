/*
 * Describes a GraphQL query that takes a leaderboard name and a maximum entry count and yields
 * PreviousOccurrenceData. Apollo's runtime calls serializeVariables to write both values as
 * variables, adapter() to parse the reply, and rootField() for the result's shape. The query text
 * is not kept, so document() always throws, and id() returns the fixed OPERATION_ID instead.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

import app.adapters.ContainerAdapter3
import app.graphql.schema.QueryObjectType
import app.graphql.selections2.SelectionsSecondary

import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8

public data class LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery(
  public val leaderboardName: String,
  public val maxEntries: Int,
) : Query<PreviousOccurrenceData> {
  public override fun id(): String = OPERATION_ID

  public override fun name(): String = _u6e3u6cdu6ffu6dcu6f6.`_ۡ۳ێ_ېۂ۴`(6945)

  public override fun document(): String = throw IllegalStateException("""The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it""")

  public override fun adapter(): Adapter<PreviousOccurrenceData> = ContainerAdapter3.obj()

  /**
   * Builds a new CompiledField on every call, typed as the query root and carrying the shared
   * SelectionsSecondary selection set.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`_ۡ۳ێ_ېۂ۴`(1450),
    type = QueryObjectType.type
  ).selections(SelectionsSecondary.selections).build()

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Each writer.name() must be followed by exactly one value before the next name, so the pairs
    // stay in this order: leaderboardName as a String, then maxEntries as an Int.
    writer.name(u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`یۄ۷۵۟ۓ_ے۪ۈۙ`(127))
    StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
    writer.name(_u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`_ۡ۳ێ_ېۂ۴`(5947))
    IntAdapter.toJson(writer, customScalarAdapters, maxEntries)
  }

  public companion object {
    /**
     * Returned by id() and equal for every instance, whatever its variables, so equal ids do not
     * mean equal requests.
     */
    public val OPERATION_ID: String = "3ab53e4c-2075-40b0-9256-24765652fc4f"
  }
}
