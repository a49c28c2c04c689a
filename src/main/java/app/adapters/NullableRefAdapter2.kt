/*
 * Converts OnNgpProgressSlotConflictError to and from JSON, where its only field, currentSnapshot,
 * is an optional object handled by TypedItemAdapter. fromJson reads it when its key appears, and
 * toJson always writes the key, with null when there is no snapshot.
 */
package app.adapters

import app.ngp.CurrentSnapshot3
import app.ngp.OnNgpProgressSlotConflictError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta

object NullableRefAdapter2 : Adapter<OnNgpProgressSlotConflictError> {

    private val RESPONSE_NAMES = listOf(
        StringCatalogEta.decodeChunk3(5767),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpProgressSlotConflictError {
        var currentSnapshot: CurrentSnapshot3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before TypedItemAdapter reads it, so that
                // adapter can rewind within it; nullable() turns a JSON null into null.
                0 -> currentSnapshot = TypedItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnNgpProgressSlotConflictError(
            currentSnapshot = currentSnapshot,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpProgressSlotConflictError) {
        writer.name(StringCatalogEta.decodeChunk5(5767))
        TypedItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentSnapshot)
    }
}
