/*
 * Maps a PinotSectionEdge to and from JSON with three fields: an id, a cursor and an optional
 * node. fromJson fills local variables by name index until selectName reports no further match,
 * then builds the edge. toJson writes the same three fields in a fixed order into an object the
 * caller has opened. Both directions wrap OptionalMemberAdapter as a buffered, nullable object
 * adapter for the node.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogLambda
import unnamed.StringCatalogTheta
import unnamed.StringTable1
import unnamed.StringTable4
import unnamed.StringTable9

object SectionAdapter2 : Adapter<PinotSectionEdge> {
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogTheta.resolveKey(1300),
      StringTable1.decodeChunk1(154), StringTable4.decodeChunk1(1811))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotSectionEdge {
    var id: String? = null
    var cursor: String? = null
    var node: Node? = null
    while(true) {
      // Names may arrive in any order; each index routes its value to the matching local variable.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the node object, and nullable() lets a JSON null come back as a null
        // node.
        2 -> node = OptionalMemberAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // A response that lacks id or cursor throws NullPointerException here, while a missing node
    // simply stays null.
    return PinotSectionEdge(id = id!!,cursor = cursor!!, node = node)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotSectionEdge,
  ) {
    // Written order is id, cursor, node, whatever order they were read in.
    writer.name(StringCatalogLambda.decodeChunk1(1300))
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name(StringCatalogEpsilon.decodeChunk1(154))
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name(StringTable9.decodeChunk1(1811))
    OptionalMemberAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
