/*
 * Converts LocalizedDescription8 to and from a JSON object whose only field is a nullable string.
 */
package app.adapters

import app.ngp.LocalizedDescription8
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringPoolEpsilon

object SingleStringAdapter : Adapter<LocalizedDescription8> {
    private val RESPONSE_NAMES = listOf(StringCatalogBeta.decodeChunk5(1013)!!)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription8 {
        // This stays null both when the key is absent and when its JSON value is null, so the
        // result cannot tell those two cases apart.
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LocalizedDescription8(
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription8) {
        // Writes the key and then the value, which is a JSON null when value.value is null; the
        // caller opens and closes the enclosing object.
        writer.name(StringPoolEpsilon.decodeChunk5(1013)!!)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
