/*
 * Converts UpiSetData to and from JSON as an object with a single optional field, whose nested
 * object MultiTypeResultAdapter handles in both directions.
 */
package app.adapters

import app.ngp.UpiSetData
import app.ngp.UpiSetHandle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable1
import unnamed.StringTable7

public object ItemHolderAdapter: Adapter<UpiSetData> {
  private val RESPONSE_NAMES: List<String> = listOf(StringTable7.decodeChunk3(5796))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpiSetData {
    var upiSetHandle: UpiSetHandle? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so MultiTypeResultAdapter can rewind inside it, and
        // nullable() turns a JSON null into a null upiSetHandle.
        0 -> upiSetHandle = MultiTypeResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No check is made, so an absent field yields upiSetHandle = null rather than an error.
    return UpiSetData(
      upiSetHandle = upiSetHandle
    )
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpiSetData,
  ) {
    writer.name(StringTable1.decodeChunk2(5796))
    MultiTypeResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.upiSetHandle)
  }
}
