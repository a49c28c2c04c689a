/*
 * Defines an Apollo query with one optional params object, sent to the server by OPERATION_ID
 * rather than by query text. rootField builds the root selection from ObjectTypeRw and
 * ObjectSelections. adapter parses the result into BadgeAdapter data through ItemListAdapter5.
 * Unlike the required inputs elsewhere, the variable here may be absent.
 */
package app.ngp

import app.adapters.ItemListAdapter5
import app.adapters2.SDKConfigParamsInputAdapter
import app.graphql.schema.ObjectTypeRw
import app.graphql.schema.SdkConfigParamsInput
import app.graphql.selections2.ObjectSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException
import unnamed.StringPoolEta
import unnamed.StringPoolKappa

public data class NgpSdkConfigQuery(
  @JvmField val params: SdkConfigParamsInput?,
) : Query<BadgeAdapter> {
  override fun id(): String = OPERATION_ID

  /**
   * Always throws IllegalStateException; only id() identifies this operation to the server.
   */
  override fun document(): String =
      error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = StringPoolEta.decodeString(6120)

  override fun rootField(): CompiledField {
    val type: ObjectType = ObjectTypeRw.type
    val name = StringPoolKappa.resolveString(1450)
    val builder = CompiledField.Builder(name, type)
    val selections = ObjectSelections.selections
    return builder.selections(
  selections
)
        .build()
  }

  override fun adapter(): Adapter<BadgeAdapter> = ItemListAdapter5.obj()

  /**
   * Writes one key from the string pool, then params through a nullable object adapter. When
   * params is null the value is written as JSON null, giving a key with a null value. When params
   * is non-null, SDKConfigParamsInputAdapter writes its fields as a nested object.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters)
      {
    writer.name(StringPoolEta.readString(5824))
    SDKConfigParamsInputAdapter.obj().nullable().toJson(writer, adapters, params)
  }

  public companion object {
    const val OPERATION_ID: String =
        """4bc36375-dc56-40aa-b786-7dc4231fe7fd"""
  }
}
