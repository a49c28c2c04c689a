/*
 * Converts between a JSON object and LocalizedString, whose single field may be null. fromJson
 * checks the object's names against RESPONSE_NAMES and passes a matching value to
 * NullableStringAdapter. toJson writes one name and then the nullable string, so a null value is
 * written as JSON null rather than left out.
 */
package app.adapters

import app.ngp.LocalizedString
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolBeta

/**
 * Adapter for LocalizedString result object
 */
object NullableStringHolderAdapter : Adapter<LocalizedString> {

    private val RESPONSE_NAMES = listOf(
        StringCatalogEpsilon.resolve(1013),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedString {
        // This stays null when the key is absent, and LocalizedString is built from it unchanged,
        // so a missing key and a JSON null give the same result.
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LocalizedString(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedString) {
        writer.name(StringPoolBeta.lookup(1013))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
