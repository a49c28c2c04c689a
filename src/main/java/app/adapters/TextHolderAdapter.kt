/*
 * Reads and writes a ValidationError as a JSON object holding one optional description string,
 * using NullableStringAdapter for the value. fromJson reads until selectName finds no further
 * listed name. toJson writes that one field without enclosing braces.
 */
package app.adapters

import app.ngp.ValidationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogLambda
import unnamed.StringCatalogNu

/**
 * Value holder adapter for ValidationError.
 */
object TextHolderAdapter : Adapter<ValidationError> {
    /**
     * This name comes from StringCatalogLambda with key 7305, while toJson obtains its name from
     * StringCatalogNu with the same key.
     */
    private val FIELD_NAMES = listOf(StringCatalogLambda.lookupKey(7305))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationError {
        var description: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Description stays null when the field is absent or a JSON null, so an empty object
        // throws no exception here.
        return ValidationError(description)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationError) {
        val fieldName = StringCatalogNu.resolveKey(7305)
        writer.name(fieldName)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
