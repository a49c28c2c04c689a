/*
 * Defines an Apollo GraphQL query that takes one artwork-parameters variable and reads its
 * response into PlatformQueryData through NodePairAdapter. The query text is not kept here, so
 * id() returns the fixed ID as the only handle on the operation. Apollo writes the variable with
 * serializeVariables, builds the response selection tree from rootField, and parses the result
 * JSON with adapter. Equality and the hash depend only on the artwork parameters, so instances
 * with equal parameters are interchangeable.
 */
package app.ngp

import app.adapters.NodePairAdapter
import app.adapters2.OptionalFieldsInputAdapter3
import app.graphql.schema.ArtworkParams
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ProfileSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import unnamed.StringCatalogEta
import unnamed.StringPoolPhi
import unnamed.StringPoolPsi

class CurrentGameBillboardQuery(
  val imageParamsForAnimatedGameBillboard: ArtworkParams
) : Query<PlatformQueryData> {
  override fun adapter(): Adapter<PlatformQueryData> = NodePairAdapter.obj()
  /**
   * Any caller that asks for the query text fails here, because error() always throws
   * IllegalStateException.
   */
  override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
  override fun equals(other: Any?): Boolean =
      if (this === other) {
        true
      } else if (other !is CurrentGameBillboardQuery) {
        false
      } else if (imageParamsForAnimatedGameBillboard != other.imageParamsForAnimatedGameBillboard) {
        false
      } else {
        true
      }

  override fun hashCode(): Int = imageParamsForAnimatedGameBillboard.hashCode()
  override fun id(): String = ID
  override fun name(): String = StringCatalogEta.read(6618)
  override fun rootField(): CompiledField = CompiledField.Builder(StringPoolPhi.lookup(1450), QueryRootType.type).selections(ProfileSelections.selections).build()
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The variable name has to come before its value. The input adapter then writes the artwork
    // parameters object as that value.
    writer.name(StringPoolPsi.resolve(6617))
    OptionalFieldsInputAdapter3.obj().toJson(writer, customScalarAdapters, imageParamsForAnimatedGameBillboard)
  }

  override fun toString(): String = "CurrentGameBillboardQuery(imageParamsForAnimatedGameBillboard=$imageParamsForAnimatedGameBillboard)"
  companion object {
    const val ID: String = "39aa6b91-ff3b-453e-b780-1a8e1343d690"
  }
}
