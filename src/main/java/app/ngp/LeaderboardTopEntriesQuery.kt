/*
 * Defines a GraphQL query operation for the Apollo client, taking a leaderboard name and a maximum
 * entry count. The client takes the fixed id and the table-supplied name, writes the two variables
 * through serializeVariables, and decodes the reply with the adapter from adapter(), while
 * rootField gives the selection tree. Because document() always throws, no query text is available
 * at runtime and the id alone identifies the operation.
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

import app.adapters.AlertsWrapperAdapter
import app.graphql.schema.ObjectTypeRw
import app.graphql.selections2.CategoryQuery
import unnamed.StringTable10
import unnamed.TextTablePhi
import unnamed.TextTableRho
import unnamed.TextTableZeta

class LeaderboardTopEntriesQuery(
  val leaderboardName: String,
  val maxEntries: Int
) : Query<Query.Data> {
  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Query.Data> {
    // obj() makes the adapter read and write the enclosing JSON object; the cast is unchecked, so
    // a mismatch with what AlertsWrapperAdapter builds would only surface where the result is
    // used.
    return AlertsWrapperAdapter.obj() as Adapter<Query.Data>
  }

  override fun document(): String {
    throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
  }

  override fun name(): String = TextTablePhi.stringAt(6566)

  override fun id(): String = "1ecc9eb1-8279-46cb-b2ed-17217a517e44"

  override fun rootField(): CompiledField {
    val type = ObjectTypeRw.type
    val fieldName = TextTableRho.resolve(1450)
    return CompiledField.Builder(fieldName, type)
      .selections(CategoryQuery.root)
      .build()
  }

  /**
   * Writes only name/value pairs with no beginObject/endObject, so it must run while the caller
   * holds an open object, and each name must precede its value.
   */
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(StringTable10.resolve(127))
    StringAdapter.toJson(writer, adapters, leaderboardName)
    writer.name(TextTableZeta.stringAt(5947))
    IntAdapter.toJson(writer, adapters, maxEntries)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardTopEntriesQuery) return false
    if (leaderboardName != other.leaderboardName) return false
    if (maxEntries != other.maxEntries) return false
    return true
  }

  override fun hashCode(): Int {
    var result = leaderboardName.hashCode()
    // maxEntries is added as is: a name hash h with a count of 10 gives 31*h + 10.
    result = 31 * result + maxEntries
    return result
  }

  override fun toString(): String {
    return "LeaderboardTopEntriesQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"
  }

  companion object
}
