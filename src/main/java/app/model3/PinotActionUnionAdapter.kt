/*
 * Builds a LeaderboardNode in two passes over the same JSON object. The first scan picks out only
 * __typename; then the reader rewinds and ListingAdapter reads the object again for
 * leaderboardEntry. Writing mirrors this: it puts __typename first and lets ListingAdapter add its
 * fields to the same object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import unnamed.StringCatalogMu
import unnamed.StringTable12

public object PinotActionUnionAdapter : Adapter<LeaderboardNode> {

  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogMu.decodeChunk2(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardNode {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename throws IllegalStateException before the second pass starts.
    check(__typename != null) {
      "__typename was not found"
    }

    // Without the rewind, ListingAdapter would start after the fields already consumed.
    reader.rewind()
    return LeaderboardNode(
      typename = __typename,
      leaderboardEntry = ListingAdapter.fromJson(reader, customScalarAdapters),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardNode) {
    writer.name(StringTable12.decodeChunk4(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ListingAdapter.toJson(writer, customScalarAdapters, value.leaderboardEntry)
  }
}
