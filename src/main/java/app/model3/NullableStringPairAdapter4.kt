/*
 * Converts a StringPairData to and from JSON as an object with two nullable string fields.
 * fromJson maps each name that selectName matches to a property by its position in FIELD_NAMES.
 * toJson writes both fields in a fixed order.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringPoolIota
import unnamed.StringTable3
import unnamed.StringTable9

object NullableStringPairAdapter4 : Adapter<StringPairData> {
    /**
     * The position of each name in this list decides its property: index 0 fills first and index 1
     * fills second, so reordering the list swaps the values.
     */
    private val FIELD_NAMES = listOf(StringPoolIota.resolveString6(4901), StringTable3.decodeChunk6(12314))

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringPairData {
        var first: String? = null
        var second: String? = null
        // Fields may arrive in either order, and any field that is absent leaves its value null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> second = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StringPairData(
            first = first,
            second = second
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringPairData) {
        // Both fields are always written, first and then second, with null values emitted as JSON
        // null.
        writer.name(StringTable9.decodeChunk4(4901))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name(StringCatalogGamma.resolveKey4(12314))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.second)
    }
}
