/*
 * Maps LocalizedDescription5 to and from JSON holding a single nullable string: fromJson scans
 * names with selectName and keeps the string whose name is the one entry in selectionNames, and
 * toJson writes a name followed by that string.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ngp.LocalizedDescription5
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed.u6ffu6cfu6e2

object NullableTextFieldAdapter2 : Adapter<LocalizedDescription5> {

    private val selectionNames = listOf(
        u6ffu6cfu6e2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(1013)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedDescription5 {
        var value: String? = null

        // selectName gives 0 for the listed name and another value otherwise, which ends the scan;
        // a missing field leaves value null.
        while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LocalizedDescription5(
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedDescription5) {
        writer.name(_u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`ہۡ۱ۨۥ`(1013))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
