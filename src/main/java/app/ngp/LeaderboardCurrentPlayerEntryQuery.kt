/*
 * Defines an Apollo query that takes one leaderboard name and is sent to the server by
 * OPERATION_ID rather than by query text. rootField builds the root selection from ObjectTypeRw
 * and ProfileSelections2. adapter parses responses into LeaderboardQueryData through
 * RootDataAdapter. serializeVariables writes the single variable.
 */
package app.ngp

import app.adapters.RootDataAdapter
import app.graphql.schema.ObjectTypeRw
import app.graphql.selections2.ProfileSelections2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import unnamed.StringPoolAlpha
import unnamed.StringPoolEta
import unnamed.StringPoolGamma

public data class LeaderboardCurrentPlayerEntryQuery(
  @JvmField val leaderboardName: String,
) : Query<LeaderboardQueryData> {
  override fun id(): String = OPERATION_ID

  /**
   * Always throws IllegalStateException, so callers must send this operation by id() and never by
   * document text.
   */
  override fun document(): String =
      error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun name(): String = StringPoolAlpha.lookupString(6139)

  override fun rootField(): CompiledField {
    val type: ObjectType = ObjectTypeRw.type
    val name = StringPoolGamma.loadString(1450)
    val builder = CompiledField.Builder(name, type)
    val selections = ProfileSelections2.selections
    return builder.selections(selections).build()
  }

  override fun adapter(): Adapter<LeaderboardQueryData> = RootDataAdapter.obj()

  /**
   * Writes exactly one entry: a key taken from the string pool, then leaderboardName as a JSON
   * string. The writer must already be inside an open JSON object.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(StringPoolEta.resolveString(127))
    StringAdapter.toJson(writer, adapters, leaderboardName)
  }

  public companion object {
    const val OPERATION_ID: String =
        """9ca12e14-7dc3-42bb-97ad-8a6d28483a20"""
  }
}
