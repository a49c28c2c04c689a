/*
 * Converts a PinotEntityConnection to and from Apollo JSON. fromJson fills three locals from
 * whichever names in fieldNames appear and then builds the object, while toJson writes the same
 * three values in a fixed order. Nested values go through the IdAndBlockAdapter and FlagsAdapter2
 * obj() wrappers.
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
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringPoolKappa
import unnamed.StringTable2
import unnamed.StringTable6
import unnamed.StringTable7

object IntListObjectAdapter : Adapter<PinotEntityConnection> {
  private val fieldNames = listOf(
    StringPoolDelta.resolveString6(10836),
    StringPoolBeta.resolveString1(10017),
    StringTable2.decodeChunk3(9963)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotEntityConnection {
    var totalCount: Int? = null
    var edges: List<CursorEdge>? = null
    var pageInfo: PageInfo4? = null

    // Names may arrive in any order. selectName returns a name's position in fieldNames, and any
    // other result ends the loop, so a repeated name overwrites the earlier value.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> edges = IdAndBlockAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        2 -> pageInfo = FlagsAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the totalCount or pageInfo name never appeared, the !! throws NullPointerException. A
    // missing edges list just stays null.
    return PinotEntityConnection(totalCount!!, edges, pageInfo!!)
  }

  /**
   * Only the members are written here; opening and closing the enclosing JSON object is left to
   * the caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PinotEntityConnection
  ) {
    writer.name(StringTable6.decodeChunk2(10836))
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name(StringPoolKappa.resolveString6(10017))
    IdAndBlockAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    writer.name(StringTable7.decodeChunk4(9963))
    FlagsAdapter2.obj().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
