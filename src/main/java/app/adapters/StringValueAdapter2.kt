/*
 * Reads and writes LocalizedDescription2 as a JSON object with one nullable string member, using
 * the same single-key loop as SingleNameAdapter.
 */
package app.adapters

import app.ngp.LocalizedDescription2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

object StringValueAdapter2 : Adapter<LocalizedDescription2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription2 {
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null and a missing key both leave value null, so an empty object {}
                // yields LocalizedDescription2(null).
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LocalizedDescription2(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription2) {
        // Only the name and the value are written here; the surrounding braces come from whichever
        // adapter wraps this one.
        writer.name(u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`_ۡ۳ێ_ېۂ۴`(1013))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf(_u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`_ۡ۳ێ_ېۂ۴`(1013))
}
