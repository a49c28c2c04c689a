/*
 * Describes a GraphQL query that takes a leaderboard name and an entry cap, and whose result is
 * parsed into LeaderboardQueryData2 through NullableItemHolderAdapter. The operation is identified
 * by a fixed id, not by query text. Its root field is built from a shared object type and a shared
 * selection set. Its two variables are written to JSON in a fixed order.
 */
package app.ngp

import app.adapters.NullableItemHolderAdapter
import app.graphql.schema.ObjectTypeRw
import app.graphql.selections2.SelectionsQuaternary
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import unnamed.StringCatalogZeta
import unnamed.StringTable2
import unnamed.StringTable5
import unnamed.StringTable9

data class LeaderboardPlayerCenteredEntriesQuery(
  val leaderboardName: String,
  val maxEntries: Int,
) : Query<LeaderboardQueryData2> {
  override fun name(): String = StringCatalogZeta.text(5946)

  override fun id(): String = "f8376330-bc39-4580-a6a0-e139176d166b"

  /**
   * Asking for the query text always throws IllegalStateException, so only id() can identify this
   * operation.
   */
  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  /**
   * The root field is assembled on every call; type and selections come from shared objects, so
   * other queries may use the same values.
   */
  override fun rootField(): CompiledField {
    val type = ObjectTypeRw.type
    val selections = SelectionsQuaternary.selections
    return CompiledField.Builder(
      name = StringTable2.lookup(1450), type = type
    ).selections(selections).build()
  }

  override fun adapter() = NullableItemHolderAdapter.obj()

  @Throws(IOException::class)
  override fun serializeVariables(`writer`: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes leaderboardName as a string and then maxEntries as an integer; each name() call must
    // come just before its value.
    writer.name(StringTable5.decode(127))
    StringAdapter.toJson(writer, customScalarAdapters, leaderboardName)
    writer.name(StringTable9.resolve(5947))
    IntAdapter.toJson(writer, customScalarAdapters, maxEntries)
  }

  companion object
}
