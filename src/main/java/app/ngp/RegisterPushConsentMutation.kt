/*
 * Defines an Apollo mutation that sends a push device token and an app version and returns
 * GameSessionResponse, decoded by WrapperAdapter11. Its root field is built on MutationType with
 * CatalogQuery.root as the selections. serializeVariables emits the two strings as named JSON
 * entries, token first. Because document() throws, the operation is known only through
 * OPERATION_ID.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.adapters.WrapperAdapter11
import app.graphql.schema.MutationType
import app.graphql.selections2.CatalogQuery
import unnamed._u6edu6cbu6c9_
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8

public data class RegisterPushConsentMutation(
  public val pushDeviceToken: String,
  public val appVersion: String,
) : Mutation<GameSessionResponse> {
  /**
   * Always throws through error(), so any code path that needs the mutation text fails at runtime.
   */
  public override fun document(): String =
      error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  public override fun name(): String = _u6edu6cbu6c9_.`ۆۀۓ`(5978)

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<GameSessionResponse> = WrapperAdapter11.obj()

  /**
   * Roots the selections at the schema MutationType rather than QueryType, marking this as a write
   * operation.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ۅۋۻ_ێ۴ۑۘۉ`(1450),
    type = MutationType.type,
  ).selections(CatalogQuery.root).build()

  /**
   * Each writer.name call is followed by exactly one StringAdapter.toJson call. Swapping the two
   * pairs only changes key order, but splitting a name from its value would produce malformed
   * JSON.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name(_u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`ۅۋۻ_ێ۴ۑۘۉ`(5977))
    StringAdapter.toJson(writer, customScalarAdapters, pushDeviceToken)
    writer.name(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ہۡ۱ۨۥ`(4558))
    StringAdapter.toJson(writer, customScalarAdapters, appVersion)
  }

  /**
   * Replaces the data-class default and prints both fields under the label
   * NgpRegisterPushConsentMutation.
   */
  public override fun toString(): String =
      "NgpRegisterPushConsentMutation(pushDeviceToken=" + pushDeviceToken + ", appVersion=" + appVersion + ")"

  public companion object {
    /**
     * Returned by id() for every instance, whatever token and version it carries.
     */
    public const val OPERATION_ID: String = "db180a2d-089e-455f-a47c-7de0f9ce83d9"
  }
}
