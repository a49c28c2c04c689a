/*
 * Describes a GraphQL mutation that sends one preferred-language string and yields
 * SavePreferredLanguageMutationData. serializeVariables writes that single value,
 * SavePreferredLanguageMutationDataAdapter parses the reply, and rootField() gives the result
 * shape from MatchSelections. Because the document text is absent, document() always throws and
 * id() supplies the fixed OPERATION_ID.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

import app.adapters.SavePreferredLanguageMutationDataAdapter
import app.graphql.schema.PlainObjectTypeFive
import app.graphql.selections2.MatchSelections

import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6

public data class SavePreferredLanguageMutation(
  public val preferredLanguage: String,
) : Mutation<SavePreferredLanguageMutationData> {
  public override fun id(): String = OPERATION_ID

  public override fun name(): String = _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`ہۡ۱ۨۥ`(6931)

  public override fun document(): String = throw IllegalStateException("""The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it""")

  public override fun adapter(): Adapter<SavePreferredLanguageMutationData> = SavePreferredLanguageMutationDataAdapter.obj()

  /**
   * Builds a fresh CompiledField on each call, typed by PlainObjectTypeFive, with its selections
   * taken from the shared MatchSelections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`_۱ۉ۹ۋۉۧے`(1450),
    type = PlainObjectTypeFive.type
  ).selections(MatchSelections.selections).build()

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes exactly one name/value pair, with the value following its name at once as the writer
    // requires; the language string is sent without any check on its content.
    writer.name(u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`ۆۀۓ`(6930))
    StringAdapter.toJson(writer, customScalarAdapters, preferredLanguage)
  }

  public companion object {
    public val OPERATION_ID: String = "7f71dfb0-3b48-4004-ad04-9f71c1e198d8"
  }
}
