/*
 * Defines an Apollo query without variables that returns AchievementsData, parsed by
 * ObjectListAdapter against ListFieldSelections.selections. Like the other operations it is
 * identified by OPERATION_ID, while document() throws and the names come from helper lookups.
 */
package app.ngp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.adapters.ObjectListAdapter
import app.graphql.schema.QueryType
import app.graphql.selections2.ListFieldSelections
import unnamed._u6d7_u6fb
import unnamed.u6e6_u6d1

/**
 * A plain class rather than a data class, so two instances are equal only when they are the same
 * object.
 */
public class NoVariablesQuery : Query<AchievementsData> {
  public override fun document(): String =
      error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  public override fun name(): String = u6e6_u6d1.`ۅۋۻ_ێ۴ۑۘۉ`(5905)

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<AchievementsData> = ObjectListAdapter.obj()

  /**
   * Uses the schema QueryType as root type, so nested fields are read through
   * ListFieldSelections.selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = _u6d7_u6fb.`ۆۀۓ`(1450),
    type = QueryType.type,
  ).selections(ListFieldSelections.selections).build()

  /**
   * Writes nothing to the writer, since the class holds no values to send.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public companion object {
    public const val OPERATION_ID: String = "4561eab1-b795-4e82-8767-b99884dd8663"
  }
}
