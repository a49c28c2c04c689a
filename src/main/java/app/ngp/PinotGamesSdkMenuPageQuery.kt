/*
 * Defines a GraphQL query for a games menu page and decodes the reply into MenuPageData. It takes
 * an optional entity count, two artwork parameter sets and request options. Variable writing is
 * handed to PayloadWriter with the whole query object, and the response goes through an
 * object-wrapped NestedObjectDataAdapter. rootField builds the selection tree from the query root
 * type. equals, hashCode and toString are written by hand over the four constructor values, and
 * toString also prints an entityCursor fixed at null.
 */
package app.ngp

import app.adapters.NestedObjectDataAdapter
import app.adapters.PayloadWriter
import app.graphql.schema.ArtworkParams
import app.graphql.schema.PinotGamesSdkRequestOptionsInput
import app.graphql.schema.QueryRootType
import app.graphql.selections2.UnionFragmentSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.QueryNameStrings
import unnamed.StringPoolGamma

class PinotGamesSdkMenuPageQuery(
  val first_entities: Int?,
  val imageParamsForGamesIcon: ArtworkParams,
  val imageParamsForBanner: ArtworkParams,
  val pinotGamesSdkRequestOptionsInput: PinotGamesSdkRequestOptionsInput,
) : Query<MenuPageData> {

  data class Data(val root: ObjectType) : Query.Data

  companion object {
    val OPERATION_ID: String = "2cc900bc-0dc7-4d8d-9d29-f9a676400414"

    val OPERATION_NAME: String
      get() = QueryNameStrings.lookup(6543)
  }

  override fun id(): String = OPERATION_ID

  // The operation document is not shipped with this build.
  override fun document(): String =
    error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = OPERATION_NAME

  /**
   * PayloadWriter receives this query object and writes all of its variables itself.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PayloadWriter.writePayload(writer,customScalarAdapters,this)
  }

  override fun adapter(): Adapter<MenuPageData> = NestedObjectDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = StringPoolGamma.decode(1450),
    type = QueryRootType.objectType
  ).selections(
    selections = UnionFragmentSelections.selections
  ).build()

  /**
   * Compares the four constructor values in order, and the first mismatch returns false, matching
   * the fields hashed below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotGamesSdkMenuPageQuery) return false
    if (first_entities != other.first_entities) return false
    if (imageParamsForGamesIcon != other.imageParamsForGamesIcon) return false
    if (imageParamsForBanner != other.imageParamsForBanner) return false
    if (pinotGamesSdkRequestOptionsInput != other.pinotGamesSdkRequestOptionsInput) return false
    return true
  }

  // The always-null entity cursor contributes 0, hence the 31 * 31 factor.
  override fun hashCode(): Int {
    // With first_entities null, first is 0, so the result reduces to icon hash * 961 + banner hash
    // * 31 + options hash. Int multiplication wraps on overflow.
    val first = (first_entities?.hashCode() ?: 0) * 961
    val second = (imageParamsForGamesIcon.hashCode() + first) * 31
    val third = (imageParamsForBanner.hashCode() + second) * 31
    return pinotGamesSdkRequestOptionsInput.hashCode() + third
  }

  override fun toString(): String =
    "PinotGamesSdkMenuPageQuery(first_entities=$first_entities, entityCursor=null, imageParamsForGamesIcon=$imageParamsForGamesIcon" +
      ", imageParamsForBanner=$imageParamsForBanner, pinotGamesSdkRequestOptionsInput=$pinotGamesSdkRequestOptionsInput)"
}
