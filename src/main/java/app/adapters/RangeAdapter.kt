/*
 * Reads and writes a Range as a JSON object with two required integer fields.
 */
package app.adapters

import app.ngp.Range
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolDelta
import unnamed.StringTable10
import unnamed.StringTable12

object RangeAdapter : Adapter<Range> {
  private val RESPONSE_NAMES = listOf(
    StringTable10.decodeChunk4(7386),
    StringTable12.decodeChunk2(7387)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Range {
    var first: Int? = null
    var second: Int? = null
    while(true) {
      // Keys are matched by their index in RESPONSE_NAMES, so they may arrive in either order. For
      // example, an object whose first listed key holds 3 and whose second holds 7 gives first = 3
      // and second = 7.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> first = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> second = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either !! throws NullPointerException if its key was absent, so a Range is never built with
    // a missing end.
    return Range(
      first = first!!,
      second = second!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Range
  ) {
    writer.name(StringTable12.decodeChunk5(7386))
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name(StringPoolDelta.resolveString(7387))
    IntAdapter.toJson(writer, customScalarAdapters, value.second)
  }
}
