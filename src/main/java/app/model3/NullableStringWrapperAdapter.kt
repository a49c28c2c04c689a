/*
 * Converts Developer to and from JSON as an object with a single optional name string, read and
 * written by NullableStringAdapter.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable11
import unnamed.StringTable8

object NullableStringWrapperAdapter : Adapter<Developer> {

    private val FIELD_NAMES = listOf(
        StringTable11.lookupString(571),
    )

    const val SIZE = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Developer {
        var name: String? = null

        // Reading stops at the first index other than 0, leaving name null when the field is
        // absent.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike required fields elsewhere, no !! is used, so a Developer can be built with no
        // name.
        return Developer(
            name = name,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Developer,
    ) {
        writer.name(StringTable8.decodeChunk3(571))
        // A null name is written as a JSON null under the field name.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
