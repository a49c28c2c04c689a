/*
 * Defines an Apollo mutation that takes one non-null input object and is sent to the server by
 * OPERATION_ID rather than by query text. rootField builds the root selection from
 * PlainObjectTypeFive and MultiFragmentSelections. adapter parses the response into
 * ObjectWrapperData through ObjectWrapperAdapter. serializeVariables writes the input as the only
 * variable.
 */
package app.ngp

import app.adapters.ObjectWrapperAdapter
import app.adapters2.TitleFieldAdapter
import app.graphql.schema.NGPFriendshipRemoveFriendInput
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.MultiFragmentSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import unnamed.StringPoolDelta
import unnamed.StringPoolLambda
import unnamed.StringPoolZeta

public data class NgpFriendshipRemoveFriendMutation(
  @JvmField val input: NGPFriendshipRemoveFriendInput,
) : Mutation<ObjectWrapperData> {
  override fun id(): String = OPERATION_ID

  /**
   * Always throws IllegalStateException, so this mutation can only be sent through its id() and
   * never as document text.
   */
  override fun document(): String =
      error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = StringPoolDelta.decodeString(6148)

  override fun rootField(): CompiledField {
    val type: ObjectType = PlainObjectTypeFive.type
    val name = StringPoolZeta.lookupString(1450)
    val builder = CompiledField.Builder(name, type)
    val selections = MultiFragmentSelections.selections
    return builder.selections(selections).build()
  }

  override fun adapter(): Adapter<ObjectWrapperData> = ObjectWrapperAdapter.obj()

  /**
   * Writes one key from the string pool, then the input itself. obj() wraps TitleFieldAdapter so
   * the input's fields come out as a nested JSON object under that key. input is non-null, so no
   * null check is needed here.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(StringPoolLambda.resolveString(2))
    TitleFieldAdapter.obj().toJson(writer, adapters, input)
  }

  public companion object {
    const val OPERATION_ID: String =
        """e58f3bca-cc16-495d-98cb-783fee96acd0"""
  }
}
