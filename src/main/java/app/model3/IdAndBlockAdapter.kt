/*
 * Apollo adapter for CursorEdge that reads a required string cursor and an optional nested node
 * into local variables, then builds the edge when selectName returns an index outside the list.
 * The node goes through TypedFragmentAdapter2 wrapped in obj(true), which buffers the nested
 * object so that adapter can rewind its reader. toJson writes cursor and node in the same order as
 * the field list.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogNu
import unnamed.StringCatalogZeta
import unnamed.StringPoolDelta
import unnamed.StringTable1

object IdAndBlockAdapter : Adapter<CursorEdge> {
  private val FIELD_NAMES: List<String> = listOf(StringCatalogNu.decodeName(154), StringPoolDelta.decodeName(1811))

  const val VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CursorEdge {
    // A missing cursor makes the !! below throw NullPointerException, while a missing or null node
    // just yields node = null.
    var _cursor: String? = null
    var _node: PinotNode? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _node = TypedFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> return CursorEdge(
          cursor = _cursor!!,
          node = _node
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CursorEdge,
  ) {
    writer.name(StringTable1.decodeChunk3(154))
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name(StringCatalogZeta.decodeText(1811))
    TypedFragmentAdapter2.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.node)
  }
}
