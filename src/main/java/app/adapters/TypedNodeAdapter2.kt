/*
 * Converts OnNGPLeaderboard3 between JSON and Kotlin: a required name string and an optional
 * moreEntries object handled by FragmentAdapter. fromJson fills each by its index in FIELD_NAMES,
 * and toJson writes both fields in that same order.
 */
package app.adapters

import app.ngp.MoreEntries2
import app.ngp.OnNGPLeaderboard3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogBeta
import unnamed.StringCatalogDelta
import unnamed.StringCatalogNu
import unnamed.StringCatalogZeta

object TypedNodeAdapter2 : Adapter<OnNGPLeaderboard3> {
  /**
   * Index 0 selects name and index 1 selects moreEntries, so reordering this list changes which
   * branch each JSON field reaches.
   */
  private val FIELD_NAMES: List<String> = listOf(StringCatalogZeta.decodeChunk5(571),
      StringCatalogDelta.decodeChunk9(7542))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNGPLeaderboard3 {
    var name: String? = null
    var moreEntries: MoreEntries2? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> moreEntries = FragmentAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // name!! throws NullPointerException when the field was absent, while a missing moreEntries
    // simply stays null.
    return OnNGPLeaderboard3(
      name = name!!,
      moreEntries = moreEntries
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnNGPLeaderboard3
  ) {
    writer.name(StringCatalogBeta.decodeChunk6(571))
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name(StringCatalogNu.decodeChunk8(7542))
    // obj(true) gives FragmentAdapter a buffered object, and nullable() writes JSON null when
    // moreEntries is null.
    FragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.moreEntries)
  }
}
