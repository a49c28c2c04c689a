/*
 * Describes a GraphQL page query whose four constructor values feed its request variables. The
 * client identifies it through id(), name() and rootField(), writes variables through
 * serializeVariables(), and parses the response into HomePageData through adapter(). No query text
 * is kept, so document() throws. Beyond the four fields, hashCode and toString also fold in rows,
 * cols and three values that are fixed constants, not stored fields.
 */
package app.ngp

import app.adapters.ConfigWriter
import app.adapters.ResultAdapter
import app.graphql.schema.ArtworkParams
import app.graphql.schema.HomeRequestOptionsInput
import app.graphql.schema.QueryRootType
import app.graphql.selections2.PageQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import unnamed.StringArchive
import unnamed.StringLedger

@Suppress("UNCHECKED_CAST")
class PinotGamesSdkMenuPageNewQuery(
  val options: HomeRequestOptionsInput?,
  val rowCursor: String?,
  val imageParamsForBoxart: ArtworkParams,
  val imageParamsForAppIcon: ArtworkParams,
) : Query<HomePageData> {

  /**
   * This cast is unchecked and holds only if ResultAdapter.obj() really yields HomePageData
   * values.
   */
  override fun adapter(): Adapter<HomePageData>   = ResultAdapter.obj() as Adapter<HomePageData>

  override fun name(): String = StringLedger.read(6255)

  

  override fun id(): String = "39f627e4-a1b4-4a1f-b1ca-1d0eae7a28eb"

  /**
   * Always throws IllegalStateException through error(), so id() is what identifies this query.
   */
  override fun document(): String =
      error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  

  override fun rootField(): CompiledField = CompiledField.Builder(name = StringArchive.decode(1450), type =QueryRootType.objectType)
      .selections(selections = PageQuerySelections.selections)
      .build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    // Hands the whole query object to ConfigWriter, which does all the variable writing; this
    // method adds nothing of its own.
    ConfigWriter.writeConfig(writer = writer, customScalarAdapters =
        adapters, config = this )
  }

  /**
   * Compares only the four stored fields. The fixed rows, cols and null values are identical for
   * every instance, so they never make two queries differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotGamesSdkMenuPageNewQuery) return false
    if (options != other.options) return false
    if (rowCursor != other.rowCursor) return false
    if (imageParamsForBoxart != other.imageParamsForBoxart) return false
    if (imageParamsForAppIcon != other.imageParamsForAppIcon) return false
    return true
  }

  override fun hashCode(): Int {
    var result = options?.hashCode() ?: 0
    // rows and cols are always 10
    result = 31 * result + 10
    result = 31 * result + 10
    // With null options, the value here is 320: 31*0+10 = 10, then 31*10+10 = 320. A null
    // rowCursor then gives 31*320+0 = 9920.
    result = 31 * result + (rowCursor?.hashCode() ?: 0)
    // entityCursor, pageVersion and sectionVersion are always null
    result = 31 * result
    result = 31 * result
    result = 31 * result
    result = 31 * result + imageParamsForBoxart.hashCode()
    result = 31 * result + imageParamsForAppIcon.hashCode()
    return result
  }

  /**
   * rows, cols and the three null values are printed as fixed text and are not read from any
   * field.
   */
  override fun toString(): String =
      "PinotGamesSdkMenuPageNewQuery(options=$options, rows=10, cols=10, rowCursor=$rowCursor, entityCursor=null, pageVersion=null, sectionVersion=null, imageParamsForBoxart=$imageParamsForBoxart, imageParamsForAppIcon=$imageParamsForAppIcon)"
}
