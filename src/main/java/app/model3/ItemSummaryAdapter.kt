/*
 * Converts between a JSON object and a GameBillboard that holds an integer id and three nested
 * objects, each of which may be null. fromJson walks the object's names and matches each one
 * against selectionNames. It hands each matched value to the adapter for that slot, then builds
 * the result. toJson writes the four names in a fixed order and delegates each nested value to the
 * same adapters used for reading.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogMu
import unnamed.StringCatalogNu
import unnamed.StringPoolAlpha
import unnamed.StringPoolZeta
import unnamed.StringTable12
import unnamed.StringTable3
import unnamed.StringTable8

object ItemSummaryAdapter : Adapter<GameBillboard> {
  /**
   * Order matters here: selectName returns the index of the matched entry, and fromJson maps index
   * 0 to id, 1 to leaderboardData, 2 to itemOwner and 3 to itemMedia.
   */
  private val selectionNames = listOf(StringCatalogMu.decodeChunk1(4901), StringTable3.decodeChunk1(10408), StringTable12.decodeChunk4(7658), StringPoolAlpha.decodeChunk2(10409))
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameBillboard {
    var id: Int? = null
    var leaderboardData: PromoVideo? = null
    var itemOwner: ItemOwner? = null
    var itemMedia: ItemMedia? = null
    // Names may arrive in any order, and any result outside 0 to 3 ends the loop.
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads the value as a nested object, and nullable() lets a JSON null through as a
        // Kotlin null.
        1 -> leaderboardData = BadgeHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> itemOwner = NullableStringPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> itemMedia = PageInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id has no default, so if the object never held the first selection name, id!! throws a
    // NullPointerException; a missing nested object simply stays null.
    return GameBillboard(
      id = id!!,
      leaderboardData = leaderboardData,
      itemOwner = itemOwner,
      itemMedia = itemMedia
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GameBillboard
  ) {
    // Only the field names and values are written here; opening and closing the surrounding object
    // is left to the caller.
    writer.name(StringTable12.decodeChunk5(4901))
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name(StringTable8.decodeChunk3(10408))
    BadgeHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.leaderboardData)
    writer.name(StringCatalogNu.resolveKey(7658))
    NullableStringPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.itemOwner)
    writer.name(StringPoolZeta.decodeChunk1(10409))
    PageInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.itemMedia)
  }
}
