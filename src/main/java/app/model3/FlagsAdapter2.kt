/*
 * Reads and writes PageInfo4 as a JSON object with a nullable string cursor and two required
 * booleans. fromJson matches names against RESPONSE_NAMES by position, so indexes 0, 1 and 2 map
 * to endCursor, hasNextPage and hasPreviousPage. toJson writes the three fields in that same
 * order, and each field name comes from its own call.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

object FlagsAdapter2 : Adapter<PageInfo4> {
  /**
   * The order of this list decides which branch of the when below each incoming name reaches.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    _u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`ۆۀۓ`(10554),
    u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10549),
    _u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`یۄ۷۵۟ۓ_ے۪ۈۙ`(11820)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo4 {
    var pc0: String? = null
    var pc1: Boolean? = null
    var pc2: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pc0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pc1 = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> pc2 = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // endCursor stays null when it is absent or null. A missing boolean makes its !! throw, so an
    // object holding only the cursor fails to parse.
    return PageInfo4(
      endCursor = pc0,
      hasNextPage = pc1!!,
      hasPreviousPage = pc2!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo4) {
    writer.name(_u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10554))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name(_u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`_ۡ۳ێ_ېۂ۴`(10549))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name(_u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`_ۡ۳ێ_ېۂ۴`(11820))
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
  }

  const val VERSION: Int = 8
}
