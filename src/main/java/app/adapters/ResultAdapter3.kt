/*
 * Reads and writes PlayerData2, a wrapper around one nullable object whose contents are handled by
 * TypenameWrapperAdapter inside a buffered object wrapper. An absent field and an explicit JSON
 * null both leave the result null. toJson writes the field name even when the value is null, so
 * the output always contains that key.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.ngp.NgpCurrentPlayer5
import app.ngp.PlayerData2
import unnamed.StringPoolEpsilon
import unnamed.StringTable7

// Adapter for PlayerData2
internal object ResultAdapter3 : Adapter<PlayerData2> {
  // Unique fields in this object schema
  private val fieldNames = listOf(
    StringPoolEpsilon.resolveString(7766)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerData2 {
    var result: NgpCurrentPlayer5? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 ->
          result = TypenameWrapperAdapter.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    return PlayerData2(
      result
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerData2) {
    writer.name(StringTable7.decodeChunk5(7766))
    TypenameWrapperAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)

  }
}
