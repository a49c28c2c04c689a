/*
 * Reads a CurrentSnapshot5 in two passes over one JSON object. The first pass pulls out only the
 * required type-name field. Then the reader is rewound to the object's start, and ResultAdapter
 * parses the whole object into the snapshot. On writing, the type name is emitted first, and
 * ResultAdapter then adds its own fields into the same open object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model3.ResultAdapter
import app.ngp.CurrentSnapshot5
import unnamed.StringCatalogAlpha
import unnamed.StringPoolEpsilon

object TypenamedNodeAdapter : Adapter<CurrentSnapshot5> {
  private val selectionNames = listOf(StringCatalogAlpha.decodeOne(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrentSnapshot5 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws IllegalStateException with this message when no type name was read. Any object
    // without it fails here, before the second pass.
    checkNotNull(typename) {
      "__typename was not found"
    }
    // Read the same object again, this time through the fragment adapter.
    reader.rewind()
    val result = ResultAdapter.fromJson(reader, customScalarAdapters)
    return CurrentSnapshot5(
      typename = typename,
      snapshot = result
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrentSnapshot5
  ) {
    writer.name(StringPoolEpsilon.decodeThree(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No name is written before this call, so the fragment's fields share the enclosing object
    // instead of nesting.
    ResultAdapter.toJson(writer, customScalarAdapters, value.snapshot)
  }
}
