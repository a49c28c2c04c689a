/*
 * Converts an Edge2, which holds a required cursor string and an optional node, to and from JSON.
 * The node is read and written through TypenameAdapter3, wrapped as a buffered, nullable object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0

object WrapperAdapter4 : Adapter<Edge2> {
  private val RESPONSE_NAMES: List<String> = listOf(
      u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`ہۡ۱ۨۥ`(154),
      _u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`_۱ۉ۹ۋۉۧے`(1811),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge2 {
    var cursor: String? = null
    var node: Node2? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the node object before TypenameAdapter3 reads it, which lets that
        // adapter rewind and read the object more than once; a JSON null node gives null.
        1 -> node = TypenameAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing cursor key throws NullPointerException at !!, while a missing node stays null.
    return Edge2(
        cursor = cursor!!,
        node = node,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Edge2,
  ) {
    writer.name(u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`ہۡ۱ۨۥ`(154))
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name(u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`_ۡ۳ێ_ېۂ۴`(1811))
    // The same wrapper chain is used on write, so a null node is written as JSON null.
    TypenameAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
