/*
 * Converts between JSON and OnNgpLeaderboardMoreEntries, made of a required name string and an
 * optional moreEntries object handled by WrapperAdapter7. Fields are read in whatever order the
 * JSON gives them, while writing emits name first and then moreEntries.
 */
package app.adapters

import app.ngp.MoreEntries3
import app.ngp.OnNgpLeaderboardMoreEntries
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogNu
import unnamed.StringTable2
import unnamed.StringTable5
import unnamed.StringTable7

object PairAdapter3 : Adapter<OnNgpLeaderboardMoreEntries> {
  private val FIELD_NAMES = listOf(
    StringTable7.decodeChunk1(571),
    StringCatalogNu.resolveKey3(7542)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNgpLeaderboardMoreEntries {
    var name: String? = null
    var moreEntries: MoreEntries3? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a Kotlin null, so moreEntries stays null both when the
        // field is null and when it is absent.
        1 -> moreEntries = WrapperAdapter7.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only name is required: its absence throws NullPointerException.
    name!!

    return OnNgpLeaderboardMoreEntries(
      name = name,
      moreEntries = moreEntries
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      OnNgpLeaderboardMoreEntries) {
    writer.name(StringTable2.decodeChunk2(571))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name(StringTable5.decodeChunk5(7542))
    // A null moreEntries is written as an explicit JSON null, not omitted.
    WrapperAdapter7.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.moreEntries)
  }
}
