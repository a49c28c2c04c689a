/*
 * Maps a leaderboard variant with a required name and optional top entries between JSON and
 * OnNgpLeaderboard3. fromJson collects both keys in any order, then demands the name when building
 * the result. write emits the name first and the entries second, and SimpleRefAdapter handles the
 * nested entries in both directions.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.OnNgpLeaderboard3
import unnamed.StringCatalogDelta
import unnamed.StringCatalogTheta
import unnamed.StringPoolEpsilon
import unnamed.StringTable12

/**
 * Response adapter for [OnNgpLeaderboard3].
 */
object TitledAdapter: Adapter<OnNgpLeaderboard3> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.ngp.OnNgpLeaderboard3 {
    var __name: String? = null
    var __topEntries: app.ngp.TopEntries2? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
        // The nested object is buffered for SimpleRefAdapter, and a JSON null gives null entries.
        1 -> __topEntries = SimpleRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // name is required, so a missing key makes !! throw NullPointerException, while topEntries may
    // stay null.
    return app.ngp.OnNgpLeaderboard3(
      name = __name!!,
      topEntries = __topEntries
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.OnNgpLeaderboard3) {
    writer.name(StringCatalogDelta.resolveKey(571))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(StringCatalogTheta.resolveKey(7444))
    // Null entries are still written under their key as a JSON null.
    SimpleRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.topEntries)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.ngp.OnNgpLeaderboard3) {
    write(writer, customScalarAdapters, value)
  }

  /**
   * Positions 0 and 1 must match the when branches for the name and the top entries.
   */
  private val FIELD_NAMES: List<String> = listOf(StringTable12.decodeChunk3(571), StringPoolEpsilon.resolveString(7444))
}
