/*
 * Defines an Apollo query that looks up one player by an NgpPlayerInput handle. Apollo first calls
 * serializeVariables to write the handle as a single named variable. It then parses the response
 * into NgpPlayerQueryData through ProfileDataAdapter. rootField describes the query-root field
 * with PlayerDetailSelections, so Apollo knows which fields the response holds.
 */
package app.ngp

import app.adapters.ProfileDataAdapter
import app.adapters2.TwoStringFieldsAdapter
import app.graphql.schema.NgpPlayerInput
import app.graphql.schema.QueryRootType
import app.graphql.selections2.PlayerDetailSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringPoolTheta

data class NgpPlayerByHandleQuery(
  val handle: NgpPlayerInput
) : Query<NgpPlayerQueryData> {
  /**
   * Every call throws, so any path that needs the query text fails here, and the request depends
   * on the fixed id below.
   */
  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "5d7d987e-132d-4f22-a30f-98d7ea5741d4"

  override fun name(): String = StringPoolTheta.decode(6726)

  override fun adapter(): Adapter<NgpPlayerQueryData> = ProfileDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = StringCatalogEta.text(1450),
      type = QueryRootType.type
    ).selections(PlayerDetailSelections.selections).build()

  /**
   * The variable name must be written before the handle object, because the JSON writer expects a
   * name and then its value.
   */
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(StringCatalogEta.lookup(4633))
    TwoStringFieldsAdapter.obj().toJson(writer, adapters, handle)
  }

  companion object
}
