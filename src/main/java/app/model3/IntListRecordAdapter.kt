/*
 * Converts a SectionConnection to and from Apollo JSON, with the same three-field shape as the
 * other connection adapters. fromJson collects totalCount, edges and pageInfo in any order and
 * then builds the result. toJson emits them in a fixed order. The edge list is delegated to
 * TypenameUnionAdapter and pageInfo to FlagsAdapter.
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
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogIota
import unnamed.StringCatalogTheta
import unnamed.StringPoolBeta
import unnamed.StringTable4
import unnamed.StringTable9

object IntListRecordAdapter : Adapter<SectionConnection> {
  private val fieldNames = listOf(
    StringCatalogAlpha.resolveKey2(10836),
    StringTable9.decodeChunk2(10017),
    StringPoolBeta.resolveString(9963)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionConnection {
    var totalCount: Int? = null
    var edges: List<TypedPinotEdge>? = null
    var pageInfo: PageInfo2? = null

    // The loop leaves as soon as selectName yields an index outside 0..2, and a name seen twice
    // keeps its last value.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) asks the apollo3 object adapter to buffer each edge object before
        // TypenameUnionAdapter reads it. The list and nullable wrappers let the whole edges value
        // be JSON null.
        1 -> edges = TypenameUnionAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        2 -> pageInfo = FlagsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A response lacking totalCount or pageInfo fails here with NullPointerException rather than
    // producing a partial SectionConnection.
    return SectionConnection(totalCount!!, edges, pageInfo!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SectionConnection
  ) {
    writer.name(StringTable4.decodeChunk6(10836))
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name(StringCatalogIota.resolveKey(10017))
    TypenameUnionAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.edges)
    writer.name(StringCatalogTheta.resolveKey(9963))
    FlagsAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
