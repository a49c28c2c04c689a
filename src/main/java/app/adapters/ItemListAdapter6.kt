/*
 * Reads and writes an NgpLeaderboard4 as a JSON object with two fields: a required name string and
 * an optional nested current-player entry, which WrapperAdapter8 parses. fromJson accepts the
 * fields in any order and builds the object only once the loop ends, while toJson always writes
 * them in a fixed order.
 */
package app.adapters

import app.ngp.CurrentPlayerEntry
import app.ngp.NgpLeaderboard4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogIota
import unnamed.StringPoolTheta

object ItemListAdapter6 : Adapter<NgpLeaderboard4> {
  /**
   * Index order matters here, because fromJson maps selectName result 0 to the name and result 1
   * to the player entry.
   */
  private val RESPONSE_NAMES = listOf(
    StringCatalogIota.resolveKey(571),
    StringCatalogEpsilon.resolveKey(8401)
	)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpLeaderboard4 {
    var name: String? = null

    var currentPlayerEntry: CurrentPlayerEntry? = null

    while (true) {
      // The loop ends as soon as selectName returns anything other than 0 or 1, and any field read
      // before that point is kept.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

        // obj(true) buffers the nested object so the nested adapter can rewind over it, and
        // nullable() turns a JSON null into a null entry.
        1 -> currentPlayerEntry = WrapperAdapter8.obj(true).nullable().fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }
    // name!! throws if the first key never appeared, so a response without a name fails instead of
    // producing a partial object.
    return NgpLeaderboard4(
      name = name!!,
      currentPlayerEntry = currentPlayerEntry,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NgpLeaderboard4,
  ) {
    writer.name(StringCatalogIota.decodeChunk3(571))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(StringPoolTheta.resolveString(8401))
    WrapperAdapter8.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.currentPlayerEntry)
  }
}
