/*
 * Converts an ItemMedia to and from JSON, carrying two nullable strings, endCursor and
 * hasNextPage. fromJson matches keys against the names list, whose order fixes the branch indices,
 * and toJson writes the same two fields into an object the caller has already opened.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolAlpha
import unnamed.StringPoolEta
import unnamed.StringPoolIota
import unnamed.StringTable6

object PageInfoAdapter : Adapter<ItemMedia> {

  private val names = listOf(
  StringTable6.decodeChunk3(2487),
  StringPoolEta.decodeChunk1(695))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemMedia {
    var endCursor_ : String? = null
    var hasNextPage_ : String? = null

    // Each matched index fills one field, and any other index ends the loop. Fields that never
    // appear stay null, so an empty object gives both nulls.
    while (true) {
      when (reader.selectName(names)) {
        0 -> endCursor_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasNextPage_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ItemMedia(
      endCursor = endCursor_,
      hasNextPage = hasNextPage_
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemMedia) {
    writer.name(StringPoolIota.resolveString(2487))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

    writer.name(StringPoolAlpha.decodeChunk4(695))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }

  const val version = 8
}
