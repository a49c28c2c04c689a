/*
 * Maps a JSON object to Entities2 with a count, an optional list of edges and a page-info object.
 * Each edge is decoded by WrapperAdapter4 and the page info by FlagPairAdapter. Both are wrapped
 * with obj(), so each runs inside its own nested JSON object. The same adapter chain is built for
 * reading and for writing, which keeps the two directions matching.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da

object SectionAdapter4 : Adapter<Entities2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`_۱ۉ۹ۋۉۧے`(10836),
    _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۅۋۻ_ێ۴ۑۘۉ`(10017),
    _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`_۱ۉ۹ۋۉۧے`(9963)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entities2 {
    var pc0: Int? = null
    var pc1: List<Edge2?>? = null
    var pc2: PageInfo3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pc0 = IntAdapter.fromJson(reader, customScalarAdapters)
        // Read the chain from the inside out: it is a nullable list whose items are nullable
        // objects. So "edges": null gives null, and [null, {...}] gives a two-item list whose
        // first item is null.
        1 -> pc1 = WrapperAdapter4.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
        2 -> pc2 = FlagPairAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // totalCount and pageInfo use !! and throw when missing, while edges may stay null.
    return Entities2(
      totalCount = pc0!!,
      edges = pc1,
      pageInfo = pc2!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Entities2) {
    writer.name(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ہۡ۱ۨۥ`(10836))
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name(_u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`ۆۀۓ`(10017))
    WrapperAdapter4.obj().nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.edges)
    writer.name(u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ہۡ۱ۨۥ`(9963))
    FlagPairAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }

  const val VERSION: Int = 8
}
