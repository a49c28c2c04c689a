/*
 * Reads and writes NgpCurrentPlayerData, whose only entry is an optional nested object handed to
 * ItemsContainerAdapter. Unlike the other adapters in this package, a missing key is not an error;
 * the result just holds null.
 */
package app.adapters

import app.ngp.ItemsContainer
import app.ngp.NgpCurrentPlayerData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolAlpha

object ObjectPayloadWrapperAdapter : Adapter<NgpCurrentPlayerData> {
    private val FIELD_NAMES = listOf(StringPoolAlpha.resolveString(0x1E56))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCurrentPlayerData {
        var ngpCurrentPlayer: ItemsContainer? = null

        while (true) {
            val selected = reader.selectName(FIELD_NAMES)
            when (selected) {
                // obj() lets ItemsContainerAdapter read inside the nested object without buffering
                // it, and nullable() maps a JSON null to null.
                0 -> ngpCurrentPlayer = ItemsContainerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return NgpCurrentPlayerData(ngpCurrentPlayer)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCurrentPlayerData) {
        val ngpCurrentPlayer = value.ngpCurrentPlayer
        writer.name(StringCatalogEpsilon.resolveKey(0x1E56))
        // A null ngpCurrentPlayer is written as JSON null under the key, so the key always appears
        // in the output.
        ItemsContainerAdapter.obj().nullable().toJson(writer, customScalarAdapters, ngpCurrentPlayer)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NgpCurrentPlayerData) {
        writeValue(writer, adapters, value)
    }
}
