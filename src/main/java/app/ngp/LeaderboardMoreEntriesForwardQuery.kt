/*
 * Defines a GraphQL query operation that takes a required leaderboard name, an optional count and
 * an optional cursor. The Apollo runtime reads the operation's id, name and root field from it. It
 * writes the three variables through serializeVariables and parses the response with adapter()
 * into NgpLeaderboardQueryData. Equality and hashing cover all three variables, so two instances
 * built from the same arguments compare equal.
 */
package app.ngp

import app.adapters.NullableRefAdapter
import app.graphql.schema.RootQueryType
import app.graphql.selections2.UnionFragmentSelections2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogDelta
import unnamed.StringCatalogTheta
import unnamed.StringTable12
import unnamed.StringTable7

class LeaderboardMoreEntriesForwardQuery(
  val leaderboardName: String,
  val first: Int?,
  val after: String?
) : Query<NgpLeaderboardQueryData> {
  /**
   * Response parsing goes through NullableRefAdapter wrapped by obj(), which reads the result as a
   * JSON object of NgpLeaderboardQueryData.
   */
  override fun adapter(): Adapter<NgpLeaderboardQueryData> = NullableRefAdapter.obj()

  /**
   * Always throws IllegalStateException because no query text is held here, so any code that asks
   * for the document text fails at runtime.
   */
  override fun document(): String =
      throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  /**
   * Two queries are equal only when leaderboardName, first and after all match, and a null first
   * or after equals another null.
   */
  override fun equals(other: Any?): Boolean = if (this === other) true else other is
      LeaderboardMoreEntriesForwardQuery && leaderboardName == other.leaderboardName && first ==
      other.first && after == other.after

  /**
   * Folds the three fields together with the 31 multiplier and uses 0 for a null first or after,
   * which keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int {
    var result = leaderboardName.hashCode()
    result = (31 * result) + (first?.hashCode() ?: 0)
    result = (31 * result) + (after?.hashCode() ?: 0)
    return result
  }

  /**
   * Returns the same fixed identifier from every instance, whatever its variables are.
   */
  override fun id(): String = "21fe8fd0-861c-492e-a738-3ec1d4051552"

  override fun name(): String = StringCatalogDelta.decode(6619)

  /**
   * Builds the root field from a decoded response name, RootQueryType.type and the selections
   * shared in UnionFragmentSelections2.
   */
  override fun rootField(): CompiledField {
    val responseName = StringCatalogDelta.decrypt(1450)
    val `type` = RootQueryType.type
    return CompiledField.Builder(responseName, `type`).selections(UnionFragmentSelections2.selections)
        .build()
  }

  /**
   * Writes each variable as a name followed by its value, in the order leaderboardName, first,
   * after; a null first or after is passed to the nullable adapters rather than skipped.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    writer.name(StringCatalogTheta.decode(127))
    StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
    writer.name(StringTable12.decrypt(1563))
    NullableIntAdapter.toJson(writer, customScalarAdapters, first)
    writer.name(StringTable7.resolve(2287))
    NullableStringAdapter.toJson(writer, customScalarAdapters, after)
  }

  override fun toString(): String =
      "LeaderboardMoreEntriesForwardQuery(leaderboardName=$leaderboardName, first=$first, after=$after)"
}
