/*
 * Describes a GraphQL query for Apollo that takes a name and a count. serializeVariables writes
 * both values into the request's variables. rootField supplies the compiled selection tree from
 * SearchResultsQuery, and adapter lets WrapperAdapter read the response into
 * LeaderboardPreviousOccurrenceData. Equality covers both variables, so instances built with the
 * same arguments compare equal.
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
import app.adapters.WrapperAdapter
import app.graphql.schema.QueryRootType
import app.graphql.selections2.SearchResultsQuery
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogNu
import unnamed.StringPoolTheta

class LeaderboardTopEntriesPrevOccurrenceQuery(
  val leaderboardName: String,
  val maxEntries: Int,
) : Query<LeaderboardPreviousOccurrenceData> {
  override fun adapter(): Adapter<LeaderboardPreviousOccurrenceData> = WrapperAdapter.obj()

  /**
   * Always throws IllegalStateException, so any caller that asks for the query text fails, and
   * only id() names the operation.
   */
  override fun document(): String       =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardTopEntriesPrevOccurrenceQuery) return false
    if (leaderboardName != other.leaderboardName) return false
    return maxEntries == other.maxEntries
  }

  override fun hashCode(): Int {
    var result = leaderboardName.hashCode()
    // Standard 31-multiplier combination that wraps on Int overflow; for example, a name hash of 2
    // and maxEntries 10 give 31 * 2 + 10 = 72.
    result = 31 * result + maxEntries
    return result
  }

  override fun id(): String = "ed211958-0ca8-4e9e-826d-48e12e5f276c"

  override fun name(): String = StringCatalogNu.fetchString(6285)

  override fun rootField(): CompiledField {
    val s = StringCatalogNu.decodeString(1450)
    val builder = CompiledField.Builder(s, QueryRootType.objectType)
    return builder.selections(SearchResultsQuery.root).build()
  }

  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    // The two variables are written in this order, name first and count second, each under a key
    // looked up from a string catalog.
    writer.name(StringCatalogEpsilon.fetchString(127))
    StringAdapter.toJson(writer, adapters, leaderboardName)
    writer.name(StringPoolTheta.lookupString(5947))
    IntAdapter.toJson(writer, adapters, maxEntries)
  }

  override fun toString(): String =
    "LeaderboardTopEntriesPrevOccurrenceQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"
}
