/*
 * Describes a GraphQL query for one game id plus four artwork parameter sets, whose result is
 * parsed into GamesQueryData through ItemListAdapter3. The operation is identified by a fixed id,
 * not by query text. Its root field combines a shared object type with parameterized selections.
 * Writing the variables is handed entirely to CoordinateAdapter.
 */
package app.ngp

import app.adapters.CoordinateAdapter
import app.adapters.ItemListAdapter3
import app.graphql.schema.ArtworkParams
import app.graphql.schema.ObjectTypeRw
import app.graphql.selections2.ParameterizedItemSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogGamma

data class PinotGameDetailPageQuery(
  val gameId: Int,
  val imageParamsForGamesIcon: ArtworkParams,
  val imageParamsForGamesBillboardBackground: ArtworkParams,
  val imageParamsForLandscapeGamesBillboardBackground: ArtworkParams,
  val imageParamsForGamesTrailerStillImage: ArtworkParams,
) : Query<GamesQueryData> {
  override fun name(): String = StringCatalogGamma.text(5888)

  override fun id(): String = "2dfe3ba4-7ea3-494e-8f52-6aa27ba5eabd"

  /**
   * Requesting the query text always throws IllegalStateException; only id() identifies this
   * operation.
   */
  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  /**
   * The root field is built on each call from a shared type and the parameterized selection set.
   */
  override fun rootField(): CompiledField {
    val type = ObjectTypeRw.type
    val selections = ParameterizedItemSelections.selections
    return CompiledField.Builder(
      name = StringCatalogAlpha.text(1450), type = type
    ).selections(selections).build()
  }

  override fun adapter() = ItemListAdapter3.obj()

  /**
   * Passes the whole query object to CoordinateAdapter.writeValue, so variable names and order
   * come from that adapter, not from this class.
   */
  @Throws(IOException::class)
  override fun serializeVariables(`writer`: JsonWriter, customScalarAdapters: CustomScalarAdapters) = CoordinateAdapter.writeValue(writer, customScalarAdapters, this)

  companion object
}
