/*
 * Reads and writes the CurrentPlayerQueryData wrapper, whose single optional field holds an
 * NgpCurrentPlayer that TypenameObjectAdapter2 parses.
 */
package app.adapters

import app.ngp.CurrentPlayerQueryData
import app.ngp.NgpCurrentPlayer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogDelta
import unnamed.StringTable5

object NullableFieldAdapter : Adapter<CurrentPlayerQueryData> {
  private val FIELD_NAMES: List<String> = listOf(
    StringCatalogDelta.resolveKey(7766)
  )

    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): CurrentPlayerQueryData {
        var currentPlayer: NgpCurrentPlayer? = null
        while (true) {
            // Index 0 is the only possible match; if the field is absent, the loop ends with
            // currentPlayer still null, and the result accepts that null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // obj(true) buffers the nested object so TypenameObjectAdapter2 can rewind
                    // inside it, and nullable() passes a JSON null through as null.
                    currentPlayer = TypenameObjectAdapter2.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                }
                else -> break
            }
        }
        return CurrentPlayerQueryData(
            ngpCurrentPlayer = currentPlayer
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerQueryData) {
        // On write, a null player goes out as a JSON null under the name instead of being left
        // out.
        writer.name(StringTable5.decodeChunk1(7766))
        TypenameObjectAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.ngpCurrentPlayer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPlayerQueryData) {
        writeValue(writer, customScalarAdapters, value)
    }

    const val VERSION: Int = 8
}
