/*
 * Describes a GraphQL query for Apollo whose only variable is a list of user id strings.
 * serializeVariables writes that list as a JSON array. rootField supplies the compiled selections
 * from RoundSelections, and ItemListAdapter4 parses the response into NgpPlayersData.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.adapters.ItemListAdapter4
import app.graphql.schema.QueryRootType
import app.graphql.selections2.RoundSelections
import unnamed.StringCatalogIota
import unnamed.StringPoolBeta

class NgpPlayersSocialQuery(
  val userIds: List<String>,
) : Query<NgpPlayersData> {
  override fun adapter(): Adapter<NgpPlayersData> = ItemListAdapter4.obj()

  /**
   * Always throws IllegalStateException, so the operation can be identified only through id(),
   * never through its text.
   */
  override fun document(): String       =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpPlayersSocialQuery) return false
    // List equality compares elements in order, so ["a","b"] and ["b","a"] count as different
    // queries and also hash differently.
    if (userIds != other.userIds) return false
    return true
  }

  override fun hashCode(): Int = userIds.hashCode()

  override fun id(): String = "3cf0bde8-6c6c-43a2-a032-66b8bb727a3f"

  override fun name(): String = StringPoolBeta.fetchString(6303)

  override fun rootField(): CompiledField {
    val s = StringCatalogIota.decodeText(1450)
    val builder = CompiledField.Builder(s, QueryRootType.objectType)
    return builder.selections(RoundSelections.ROOT_SELECTIONS).build()
  }

  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(StringCatalogIota.decodeText(5614))
    // Writes each id as a JSON string inside an array, and an empty list is written as an empty
    // array.
    StringAdapter.list().toJson(writer, adapters, userIds)
  }

  override fun toString(): String = "NgpPlayersSocialQuery(userIds=$userIds)"
}
