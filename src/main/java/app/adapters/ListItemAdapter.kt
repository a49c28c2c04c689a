/*
 * Converts an NgpLeaderboard7 to and from a JSON object holding a required name and an optional
 * nested player-centric entries object, which TypedItemAdapter2 handles. fromJson gathers the
 * fields as they arrive, in either order, and builds the result when the loop stops, while toJson
 * writes the name first and then the entries.
 */
package app.adapters

import app.ngp.NgpLeaderboard7
import app.ngp.PlayerCentricEntries2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEpsilon
import unnamed.StringTable11
import unnamed.StringTable4
import unnamed.StringTable8

object ListItemAdapter : Adapter<NgpLeaderboard7> {
  /**
   * List position is the contract with fromJson: index 0 is the name and index 1 is the entries
   * object.
   */
  private val RESPONSE_NAMES = listOf(
    StringTable8.decodeChunk3(571),
    StringTable4.decodeChunk3(8919)
	)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpLeaderboard7 {
    var name: String? = null

    var playerCentricEntries: PlayerCentricEntries2? = null

    while (true) {
      // For example, if the entries object comes before the name, the loop reads index 1 first and
      // index 0 second, and the result is the same.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

        // Buffering through obj(true) lets TypedItemAdapter2 rewind inside the nested object, and
        // nullable() maps a JSON null to a null field.
        1 -> playerCentricEntries = TypedItemAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }
    // The non-null assertion makes a missing name fail the parse with an exception, while missing
    // entries just stay null.
    return NgpLeaderboard7(
      name = name!!,
      playerCentricEntries = playerCentricEntries,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NgpLeaderboard7,
  ) {
    writer.name(StringCatalogEpsilon.decodeChunk3(571))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(StringTable11.decodeChunk3(8919))
    TypedItemAdapter2.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.playerCentricEntries)
  }
}
