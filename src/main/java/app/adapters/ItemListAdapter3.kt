/*
 * Maps a query result that holds an optional list of games between JSON and GamesQueryData.
 * fromJson reads the one known key into a list built by GameAdapter. write emits that key followed
 * by the same chain of wrappers, so reading and writing share one composition.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.GamesQueryData
import unnamed.StringCatalogLambda
import unnamed.StringPoolAlpha

/**
 * Response adapter for [GamesQueryData].
 */
object ItemListAdapter3: Adapter<GamesQueryData> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.GamesQueryData {
    var __games: List<com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery.Game>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) buffers each element object for GameAdapter, list() reads a JSON array, and
        // nullable() lets a JSON null give a null list.
        0 -> __games = GameAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appears, games stays null, since no check is made on it.
    return app.ngp.GamesQueryData(
      games = __games
    )
  }

  /**
   * The key is written even when games is null, and nullable() then emits a JSON null.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.GamesQueryData) {
    writer.name(StringPoolAlpha.resolveString(7650))
    GameAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.games)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.GamesQueryData) {
    write(writer, customScalarAdapters, value)
  }

  private val FIELD_NAMES: List<String> = listOf(StringCatalogLambda.resolveKey(7650))
}
