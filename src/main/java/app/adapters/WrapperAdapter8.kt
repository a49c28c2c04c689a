/*
 * Converts between JSON and CurrentPlayerEntry, whose required type name decides whether the
 * LeaderboardEntry2 part is read through ListingAdapter. A first pass over the object collects
 * only the type name, the reader is rewound, and ListingAdapter then reads the same object from
 * its start when the type condition matches; otherwise leaderboardEntry stays null. Writing puts
 * the type name first and lets ListingAdapter append its fields into the same object.
 */
package app.adapters

import app.model3.LeaderboardEntry2
import app.model3.ListingAdapter
import app.ngp.CurrentPlayerEntry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringPoolTheta
import unnamed.StringTable1

object WrapperAdapter8 : Adapter<CurrentPlayerEntry> {
  private val FIELD_NAMES = listOf(
    StringTable1.decodeChunk4(5597)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentPlayerEntry {
    var typename: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) throw IllegalStateException("__typename was not found".toString())
    // The type name decides whether the fragment applies, so read the object again from the start.
    reader.rewind()
    var onNGPLeaderboardEntry: LeaderboardEntry2? = null
    val __condition = StringCatalogAlpha.resolveKey1(8125)
    // The fragment is parsed only when typename is among the types named by __condition; a
    // non-matching type leaves leaderboardEntry null without error.
    if (possibleTypes(__condition).evaluate(customScalarAdapters.variables(), typename)) {
        onNGPLeaderboardEntry = ListingAdapter.fromJson(reader, customScalarAdapters)
    }
    return CurrentPlayerEntry(
      __typename = typename,
      leaderboardEntry = onNGPLeaderboardEntry
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      CurrentPlayerEntry) {
    writer.name(StringPoolTheta.resolveString4(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if (value.leaderboardEntry != null) ListingAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntry)
  }
}
