/*
 * Describes an Apollo query that sends a list of user ids and reads back a nullable list of public
 * users. The operation is identified by OPERATION_ID and name, serializeVariables writes the ids
 * as one named JSON list, adapter() decodes the response, and rootField builds the selection tree
 * under the query root. Two queries are equal when their id lists match element by element in
 * order.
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
import app.adapters.TagListAdapter
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ProductDetailsQuery
import unnamed.StringCatalogKappa
import unnamed.StringCatalogNu
import unnamed.StringPoolEpsilon

class NgpPublicUsersQuery(
  val userIds: List<String>,
) : Query<NgpPublicUsersQuery.Data> {
  /**
   * Response data: the public users found for the requested ids, or null.
   */
  data class Data(
    val ngpPublicUsers: List<PublicUser>?,
  ) : Query.Data

  override fun id(): String = OPERATION_ID

  override fun name(): String = StringPoolEpsilon.resolveString(6991)

  /**
   * Always throws, so nothing may rely on the query text; the operation is identified by
   * OPERATION_ID instead.
   */
  override fun document(): String =
      throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    writer.name(StringCatalogKappa.resolveKey(5614))
    // Each id goes through the plain String adapter, and an empty list is written as an empty JSON
    // array.
    StringAdapter.list().toJson(writer, customScalarAdapters, userIds)
  }

  override fun adapter(): Adapter<Data> = TagListAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = StringCatalogNu.resolveKey(1450),
        type = QueryRootType.type
    ).selections(ProductDetailsQuery.selections).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpPublicUsersQuery) return false
    if (userIds != other.userIds) return false
    return true
  }

  override fun hashCode(): Int = userIds.hashCode()

  override fun toString(): String = StringBuilder("NgpPublicUsersQuery(userIds=").append(userIds).append(')').toString()

  companion object {
    const val OPERATION_ID: String = "1a8972f5-a1ec-4e2d-88af-59db6b091c75"
  }
}
