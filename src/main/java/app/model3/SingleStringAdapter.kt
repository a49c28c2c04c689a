/*
 * Serializes a NavigateToAchievementsAction holding one required string id, reading it with the
 * non-null StringAdapter and writing it back under one name.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogDelta
import unnamed.StringPoolTheta

object SingleStringAdapter : Adapter<NavigateToAchievementsAction> {
  private val nameKeys = listOf(
    StringPoolTheta.resolveString(1300)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NavigateToAchievementsAction {
    var id: String? = null
    // The loop exits on any selectName result other than 0, and a repeated name overwrites id.
    while (true) {
      when (reader.selectName(nameKeys)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the name never appears, id!! throws NullPointerException rather than building an action
    // without an id.
    return NavigateToAchievementsAction(
      id = id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NavigateToAchievementsAction,
  ) {
    writer.name(StringCatalogDelta.resolveKey(1300))
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
