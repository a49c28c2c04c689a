/*
 * Reads and writes the single optional description string of an
 * OnNGPPlayerPrivacySelfPlayerBlockError. fromJson loops until selectName finds no more matching
 * keys, and description stays null when the key is missing or holds a JSON null. toJson passes
 * through writeValue, which writes that one name and value.
 */
package app.adapters

import app.ngp.OnNGPPlayerPrivacySelfPlayerBlockError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringTable3

object OptionalNameAdapter2 : Adapter<OnNGPPlayerPrivacySelfPlayerBlockError> {
    private val FIELD_NAMES: List<String> = listOf(
        StringCatalogIota.resolveKey2(7305),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPPlayerPrivacySelfPlayerBlockError {
        var description: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnNGPPlayerPrivacySelfPlayerBlockError(
            description = description,
        )
    }

    /**
     * Only the name and value are written here; no object is opened or closed, so the caller must
     * already be inside a JSON object.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNGPPlayerPrivacySelfPlayerBlockError,
    ) {
        writer.name(StringTable3.decodeChunk1(7305))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNGPPlayerPrivacySelfPlayerBlockError,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }
}
