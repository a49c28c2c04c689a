/*
 * Converts NgpProgressValidationError to and from a JSON object with one optional string field
 * held as description; toJson emits just that name and value, so the enclosing writer must open
 * and close the object.
 */
package app.adapters

import app.ngp.NgpProgressValidationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolKappa
import unnamed.StringTable6

object OptionalNameAdapter : Adapter<NgpProgressValidationError> {
    private val FIELD_NAMES = listOf(StringTable6.decodeChunk1(7305))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpProgressValidationError {
        var description: String? = null

        // Only index 0 keeps the loop going; duplicates overwrite, and a missing field or JSON
        // null gives a null description.
        while (reader.selectName(FIELD_NAMES) == 0) {
            description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return NgpProgressValidationError(description)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpProgressValidationError) {
        writer.name(StringPoolKappa.decodeChunk3(7305))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

}
