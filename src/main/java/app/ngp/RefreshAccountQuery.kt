/*
 * Describes a GraphQL query without constructor parameters, rooted at the query type with
 * ViewerSelections and parsed through NullableItemAdapter. Its single variable, the profile icon
 * size, is fixed at SQUARE_320. Equality, hashing and toString all reflect that constant.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.adapters.NullableItemAdapter
import app.graphql.schema.IconSize
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ViewerSelections
import unnamed.StringTable2
import unnamed.StringCatalogDelta
import unnamed.StringPoolZeta

class RefreshAccountQuery : Query<Data2> {
  override fun adapter(): Adapter<Data2> =
      NullableItemAdapter.obj()

  override fun document(): String = throw
      IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  /**
   * No fields differ between instances, so any two RefreshAccountQuery objects are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RefreshAccountQuery) return false
    return true
  }

  /**
   * Uses the fixed icon size's hash, so every instance hashes alike, consistent with equals.
   */
  override fun hashCode(): Int = IconSize.SQUARE_320.hashCode()

  override fun id(): String = "0a429cfe-409c-440f-a343-6790e8fe831f"

  override fun name(): String = StringPoolZeta.decodeLabel(6313)

  override fun rootField(): CompiledField =
      CompiledField.Builder(StringTable2.decodeChunk3(1450), QueryRootType.objectType).selections(ViewerSelections.selections).build()

  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(StringCatalogDelta.decodeField(6051))
    // Hard-coded to match IconSize.SQUARE_320; changing the size means updating this literal,
    // hashCode and toString together.
    writer.value("SQUARE_320")
  }

  override fun toString(): String = "RefreshAccountQuery(profileIconSize=${IconSize.SQUARE_320})"
}
