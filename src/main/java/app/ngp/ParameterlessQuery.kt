/*
 * Describes a GraphQL query for Apollo with no variables. It holds no state and does not override
 * equals or hashCode, so two instances are equal only if they are the same object.
 * ItemWrapperAdapter2 parses responses into CurrentPlayerData, and rootField builds the selection
 * tree from ArticleSelections2 under the query root type.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ArticleSelections2
import app.adapters.ItemWrapperAdapter2
import unnamed.StringCatalogGamma
import unnamed.StringCatalogZeta

class ParameterlessQuery : Query<CurrentPlayerData> {
  override fun adapter(): Adapter<CurrentPlayerData> = ItemWrapperAdapter2.obj()

  /**
   * Always throws IllegalStateException, so the query text is unavailable at runtime and only id()
   * identifies the operation.
   */
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "4d3487cb-3156-47fa-8933-09e08bd2b75b"

  override fun name(): String = StringCatalogZeta.lookupString(6302)

  override fun rootField(): CompiledField {
    val s = StringCatalogGamma.fetchString(1450)
    val builder = CompiledField.Builder(s, QueryRootType.objectType)
    return builder.selections(ArticleSelections2.selections).build()
  }

  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    // This query has no variables to write.
  }
}
