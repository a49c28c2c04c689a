/*
 * Describes a query that takes one leaderboard name and yields NgpLeaderboardQueryData2. The
 * operation is known by a fixed id and a name looked up from a string table. document() always
 * throws, so no query text can be had from it. WrapperAdapter6 parses the response, and the root
 * field built on the query type supplies the selections.
 */
package app.ngp

import app.adapters.WrapperAdapter6
import app.graphql.schema.QueryType
import app.graphql.selections2.ScoreboardSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.ArgumentNameStrings
import unnamed.QueryNameStrings
import unnamed.ResponseFieldStrings

data class LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(
  val leaderboardName: String,
) : Query<NgpLeaderboardQueryData2> {
  override fun adapter(): Adapter<NgpLeaderboardQueryData2> = WrapperAdapter6.obj()

  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "6a79ad5f-2c60-41d7-b995-1192b40b912e"

  override fun name(): String = QueryNameStrings.text(5725)

  /**
   * The root field is built on the query type and selects ScoreboardSelections.selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(ResponseFieldStrings.read(1450), QueryType.objectType).selections(ScoreboardSelections.selections).build()

  /**
   * Writes one named string variable, using the looked-up argument name as the key and
   * leaderboardName as its value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name(ArgumentNameStrings.decode(127))
    StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
  }

  companion object
}
