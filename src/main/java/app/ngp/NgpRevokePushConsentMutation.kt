/*
 * Defines a GraphQL mutation whose single variable is a push device token and whose reply is
 * decoded into DeviceResponse. The client identifies it by the fixed id and the table-supplied
 * name, writes the token through serializeVariables, and reads the reply with the adapter from
 * adapter(). document() always throws, so no query text exists at runtime.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.adapters.WrapperAdapter3
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.MappedArgumentField
import unnamed.StringTable10
import unnamed.TextTableLambda
import unnamed.TextTableSigma

class NgpRevokePushConsentMutation(
  val pushDeviceToken: String
) : Mutation<DeviceResponse> {
  override fun adapter(): Adapter<DeviceResponse> {
    // obj() makes the adapter consume the enclosing JSON object; no cast is needed because its
    // type already matches DeviceResponse.
    return WrapperAdapter3.obj()
  }

  override fun document(): String {
    throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
  }

  override fun name(): String = TextTableSigma.resolve(6561)

  override fun id(): String = "4bfa8dd0-684e-472e-89ed-983cd5ea8713"

  /**
   * Root field built on PlainObjectTypeFive with the selections from MappedArgumentField,
   * describing the shape of the response.
   */
  override fun rootField(): CompiledField {
    val type = PlainObjectTypeFive.type
    val fieldName = StringTable10.decode(1450)
    return CompiledField.Builder(fieldName, type)
      .selections(MappedArgumentField.selections)
      .build()
  }

  /**
   * Emits one name/value pair without opening an object, so the caller must already be inside one.
   */
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(TextTableLambda.lookup(5977))
    StringAdapter.toJson(writer, adapters, pushDeviceToken)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpRevokePushConsentMutation) return false
    // Only the token decides equality, so two mutations for the same device token are
    // interchangeable as map or set keys.
    if (pushDeviceToken != other.pushDeviceToken) return false
    return true
  }

  override fun hashCode(): Int {
    return pushDeviceToken.hashCode()
  }

  override fun toString(): String {
    return "NgpRevokePushConsentMutation(pushDeviceToken=$pushDeviceToken)"
  }

  companion object
}
