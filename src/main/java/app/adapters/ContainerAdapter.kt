/*
 * Converts UpiSetHandleSuccess to and from JSON as an object with one optional nested handle
 * field. The nested object is handled by OptionalValueAdapter, wrapped by obj() and nullable().
 */
package app.adapters

import app.ngp.Handle2
import app.ngp.UpiSetHandleSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringTable9

object ContainerAdapter : Adapter<UpiSetHandleSuccess> {
    const val SIZE = 8

    private val NAMES = listOf(
        StringTable9.decodeChunk3(4633)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UpiSetHandleSuccess {
        // Stays null both when the field is absent and when its value is JSON null.
        var handle: Handle2? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                // obj() wraps OptionalValueAdapter so it handles the nested object's boundaries,
                // and nullable() turns a JSON null into a null handle.
                0 -> handle = OptionalValueAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpiSetHandleSuccess(handle = handle)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpiSetHandleSuccess
    ) {
        // The field name is always written, so a null handle is emitted as an explicit null rather
        // than left out.
        writer.name(StringCatalogEta.resolveKey(4633))
        OptionalValueAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.handle)
    }
}
