/*
 * Converts NgpPlayerQueryData to and from JSON with one nullable field, an object handled by
 * PolymorphicFragmentAdapter. A missing field or a JSON null leaves ngpPlayer null.
 */
package app.adapters

import app.ngp.NgpPlayer2
import app.ngp.NgpPlayerQueryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogZeta
import unnamed.StringPoolGamma

internal object ProfileDataAdapter : Adapter<NgpPlayerQueryData> {
  private val RESPONSE_NAMES: List<String> = listOf(StringPoolGamma.resolveString(7515))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NgpPlayerQueryData {
    var ngpPlayer: NgpPlayer2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before the wrapped adapter reads it, which lets that
        // adapter rewind and read the same fields again; nullable() handles JSON null before the
        // object wrapper is reached.
        0 -> ngpPlayer =
            PolymorphicFragmentAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return NgpPlayerQueryData(
      ngpPlayer = ngpPlayer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NgpPlayerQueryData
  ) {
    writer.name(StringCatalogZeta.decodeChunk2(7515))
    PolymorphicFragmentAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.ngpPlayer)
  }
}
