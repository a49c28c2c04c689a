/*
 * Defines a GraphQL query over a leaderboard whose variables are a required leaderboard name, an
 * optional last count and an optional before cursor. The three constructor values are written out
 * as JSON variables by serializeVariables. The response is parsed through adapter() into
 * LeaderboardPreviousOccurrenceData4. rootField describes the root selection on the root query
 * type.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.adapters.OptionalObjectAdapter
import app.graphql.schema.RootQueryType
import app.graphql.selections2.GameSelections

import java.io.IOException

import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

data class LeaderboardMoreEntriesBackwardPrevOccurrenceQuery(
    @JvmField val leaderboardName: String,
    @JvmField val last: Int?,
    @JvmField val before: String?
) : Query<LeaderboardPreviousOccurrenceData4> {
  /**
   * Fixed operation identifier, identical for every instance. The query text itself cannot be
   * obtained from document().
   */
  override fun id(): String = "55f01399-f54f-485c-b9fa-45c8b9ae7608"

  override fun name(): String = _u6e1u6d8u6e4u6c3u6ec.`_۱ۉ۹ۋۉۧے`(7017)

  /**
   * Parsing of the response goes through OptionalObjectAdapter.obj(), producing
   * LeaderboardPreviousOccurrenceData4.
   */
  override fun adapter(): Adapter<LeaderboardPreviousOccurrenceData4> = OptionalObjectAdapter.obj()

  /**
   * Writes the variables in a fixed order. The name uses the non-null StringAdapter. Last and
   * before use nullable adapters, so a null count or cursor is written as JSON null rather than
   * being skipped.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name(_u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`_۱ۉ۹ۋۉۧے`(127))
    StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)

    writer.name(_u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`ۅۋۻ_ێ۴ۑۘۉ`(6041))
    NullableIntAdapter.toJson(writer, customScalarAdapters, last)

    writer.name(u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ہۡ۱ۨۥ`(2286))
    NullableStringAdapter.toJson(writer, customScalarAdapters, before)
  }

  /**
   * Always throws IllegalStateException, so no caller may rely on reading the query text from this
   * operation.
   */
  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  /**
   * Builds a new compiled field on each call, typed as the root query type and carrying the shared
   * game root selections.
   */
  override fun rootField(): CompiledField {
    val type: ObjectType = RootQueryType.type
    val field = _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`ہۡ۱ۨۥ`(1450)
    return CompiledField.Builder(name = field,  type = type).selections(GameSelections.ROOT_SELECTIONS).build()
  }

  companion object
}
