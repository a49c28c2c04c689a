/*
 * Describes a GraphQL query for Apollo that takes no variables. It supplies a fixed operation id,
 * a name taken from StringVaultGamma, and LoginConfigurationDataAdapter to parse responses into
 * NgpLoginConfigurationQuery.Data. rootField gives the query root type with the RootFields
 * selections.
 */
package app.ngp

import app.adapters.LoginConfigurationDataAdapter
import app.graphql.schema.QueryRootType
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import app.graphql.selections2.RootFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringVaultBeta
import unnamed.StringVaultGamma

class LoginConfigurationQuery() : Query<NgpLoginConfigurationQuery.Data> {
  override fun id(): String = "af346365-b3b7-4bb7-bff2-1eec02166421"

  override fun name(): String = StringVaultGamma.text(6950)

  /**
   * Calling this always throws IllegalStateException, because this class holds no query text.
   */
  override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun adapter(): Adapter<NgpLoginConfigurationQuery.Data> = LoginConfigurationDataAdapter.obj()

  /**
   * The query has no variables, so nothing is written to the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = StringVaultBeta.decode(1450),
      type = QueryRootType.type
      )
      .selections(RootFields.fields)
      .build()
}
