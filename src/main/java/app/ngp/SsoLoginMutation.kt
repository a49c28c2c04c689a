/*
 * Describes a GraphQL mutation that signs in with an SSO token and an optional locale, returning
 * SsoLoginData through EntryWrapperAdapter. serializeVariables writes three variables: the token,
 * a value that this instance does not hold, and the locale, which may be null. hashCode and
 * toString also mix in LanguageEnum.DEFAULT, which is the same for every instance, so instances
 * differ only by token and locale. document() always throws, and the operation is referred to by
 * its fixed OPERATION_ID.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

import app.adapters.EntryWrapperAdapter
import app.graphql.schema.LanguageEnum
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.CompositeSelections

import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da

public data class SsoLoginMutation(
  public val ssoToken: String,
  public val locale: String?,
) : Mutation<SsoLoginData> {
  public override fun id(): String = OPERATION_ID

  public override fun name(): String = u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_ۡ۳ێ_ېۂ۴`(6919)

  public override fun document(): String = throw IllegalStateException("""The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it""")

  public override fun adapter(): Adapter<SsoLoginData> = EntryWrapperAdapter.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = _u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`_۱ۉ۹ۋۉۧے`(1450),
    type = PlainObjectTypeFive.type
  ).selections(CompositeSelections.selections).build()

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Names and values must alternate. The middle pair does not depend on this instance, so two
    // instances with the same token and locale produce identical variables.
    writer.name(u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`_ۡ۳ێ_ېۂ۴`(6168))
    StringAdapter.toJson(writer, customScalarAdapters, ssoToken)
    writer.name(_u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`_۱ۉ۹ۋۉۧے`(6051))
    // The profile icon size is always sent with its fixed value
    writer.value(_u6e3u6cdu6ffu6dcu6f6.`ۆۀۓ`(6921))
    // The locale goes through NullableStringAdapter, so a null locale is still written under its
    // name, as a JSON null.
    writer.name(_u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`_ۡ۳ێ_ېۂ۴`(35))
    NullableStringAdapter.toJson(writer, customScalarAdapters, locale)
  }

  /**
   * Uses the usual multiply-by-31 scheme over ssoToken, LanguageEnum.DEFAULT and locale, where a
   * null locale counts as 0. For example, token hash t, constant hash c and a null locale give
   * (t*31 + c)*31. Because the constant is the same across instances, equal token and locale still
   * give equal hashes, which keeps this consistent with data-class equals.
   */
  public override fun hashCode(): Int {
    var result = ssoToken.hashCode()
    result = result * 31 + LanguageEnum.DEFAULT.hashCode()
    result = result * 31 + (locale?.hashCode() ?: 0)
    return result
  }

  /**
   * Replaces the data-class text, inserting LanguageEnum.DEFAULT under the label profileIconSize
   * between the two real properties.
   */
  public override fun toString(): String =
      "NgpSSOLoginMutation(ssoToken=$ssoToken, profileIconSize=${LanguageEnum.DEFAULT}, locale=$locale)"

  public companion object {
    public val OPERATION_ID: String = "db76ab2b-bab2-49ba-86c1-8d5edc92fcb1"
  }
}
