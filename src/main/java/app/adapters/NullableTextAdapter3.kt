/*
 * Maps a Handle to and from a JSON object whose single optional string field becomes fullHandle.
 */
package app.adapters

import app.ngp.Handle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringPoolGamma

object NullableTextAdapter3 : Adapter<Handle> {
    private val fieldNames = listOf(StringPoolGamma.resolveString(7760))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Handle {
        var fullHandle: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // A repeated field overwrites the earlier value, so the last occurrence wins.
                0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without the field still yields a Handle, with fullHandle left null.
        return Handle(fullHandle = fullHandle)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Handle,
    ) {
        // Null is written as an explicit JSON null, so the field always appears in the output.
        writer.name(StringCatalogEta.resolveKey(7760))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }

}
