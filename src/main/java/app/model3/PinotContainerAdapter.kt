/*
 * Maps an Edge, a cursor string with an optional CarouselSectionNode, to and from JSON. The node
 * passes through ItemWithOptionalFragmentAdapter wrapped by obj(true) and nullable(). Both the
 * read and the write side use this same chain.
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
import unnamed.StringCatalogIota
import unnamed.StringPoolAlpha
import unnamed.StringPoolKappa

public object PinotContainerAdapter : Adapter<Edge> {

  private val RESPONSE_NAMES: List<String> = listOf(StringPoolAlpha.resolveString(154), StringCatalogIota.decodeChunk4(1811))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
    var cursor: String? = null
    var node: CarouselSectionNode? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the node object before delegating, which lets inner adapters rewind
        // over it. nullable() turns a JSON null into a null node.
        1 -> node = ItemWithOptionalFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // cursor must be present or !! throws. A node that is absent or null leaves node as null.
    return Edge(
        cursor = cursor!!,
        node = node,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
    writer.name(StringPoolKappa.decodeChunk4(154))
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name(StringCatalogEpsilon.decodeChunk4(1811))
    ItemWithOptionalFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
