/*
 * Converts an object with one optional nested game field to and from App, delegating that nested
 * object to ProgressDataAdapter through a non-buffered, nullable wrapper.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.TextTableEta
import unnamed.TextTableOmega

object WrapperAdapter : Adapter<App> {
  private val SELECTION_NAMES = listOf(TextTableEta.resolve(7393))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): App {
    var game: Game? = null
    while (true) {
      // Any non-matching result ends the loop and no __typename is required, so a missing field
      // leaves game null instead of failing.
      when (reader.selectName(SELECTION_NAMES)) {
        0 -> game = ProgressDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return App(
        game = game
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: App
  ) {
    writer.name(TextTableOmega.read(7393))
    // nullable() writes a JSON null when game is null.
    ProgressDataAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.game)
  }
}
