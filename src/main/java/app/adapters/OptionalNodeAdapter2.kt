/*
 * Maps NgpCheckAccessData to and from JSON as an object with a single nullable nested field,
 * ngpCheckAccess, whose contents SearchItemAdapter reads and writes.
 */
package app.adapters

import app.ngp.NgpCheckAccess
import app.ngp.NgpCheckAccessData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringPoolDelta
import unnamed.StringPoolEta

object OptionalNodeAdapter2 : Adapter<NgpCheckAccessData> {
  private val FIELD_NAMES: List<String> = listOf(StringPoolEta.decodeChunk9(8206))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpCheckAccessData {
    var ngpCheckAccess: NgpCheckAccess? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The buffered obj(true) wrapper lets SearchItemAdapter rewind within the nested object,
        // and nullable() accepts a JSON null.
        0 -> ngpCheckAccess = SearchItemAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A response without the field gives a null ngpCheckAccess rather than an exception.
    return NgpCheckAccessData(
      ngpCheckAccess = ngpCheckAccess
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpCheckAccessData
  ) {
    // The field name is written every time, and a null ngpCheckAccess comes out as JSON null
    // through the nullable wrapper.
    writer.name(StringPoolDelta.decodeChunkE(8206))
    SearchItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.ngpCheckAccess)
  }
}
