/*
 * Reads and writes NgpLeaderboardData2, whose single optional field ngpLeaderboard is delegated to
 * TypenameFragmentAdapter through a buffered, nullable object wrapper. fromJson loops over names
 * until selectName yields anything but 0, then builds the result. toJson emits that field as one
 * name and its value.
 */
package app.adapters

import app.ngp.NgpLeaderboard6
import app.ngp.NgpLeaderboardData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogNu
import unnamed.StringTable5

public object NgpLeaderboardData2Adapter : Adapter<NgpLeaderboardData2> {
  private val selectionNames: List<String> = listOf(StringCatalogNu.decodeEntry(7497))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpLeaderboardData2 {
    var ngpLeaderboard: NgpLeaderboard6? = null
    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> ngpLeaderboard =
            TypenameFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NgpLeaderboardData2(
      ngpLeaderboard = ngpLeaderboard,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpLeaderboardData2,
  ) {
    writer.name(StringTable5.readEntry(7497))
    TypenameFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.ngpLeaderboard)
  }
}
