/*
 * Converts LocalizedDescription9 to and from a JSON object holding one optional string, stored in
 * its value property; toJson writes only that name and string.
 */
package app.adapters

import app.ngp.LocalizedDescription9
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringTable9

object OptionalStringAdapter : Adapter<LocalizedDescription9> {
    private val FIELD_NAMES = listOf(StringTable9.decodeChunk4(1013))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription9 {
        var value: String? = null

        // Reading stops at the first result other than 0; the last occurrence of the field wins,
        // and absence leaves value null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return LocalizedDescription9(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription9) {
        writer.name(StringCatalogIota.decodeChunk4(1013))
        // A null value is written as JSON null rather than omitted.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

}
