/*
 * Serializes a FriendshipAlreadyExistsError as a one-field JSON object carrying an optional
 * description string. Reading and writing share the same shape. fromJson scans names until none in
 * FIELD_NAMES match, then builds the error. toJson emits the field name followed by the string or
 * a JSON null.
 */
package app.adapters

import app.ngp.FriendshipAlreadyExistsError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringTable10

/**
 * Optional field adapter for FriendshipAlreadyExistsError.
 */
object OptionalStringValueAdapter : Adapter<FriendshipAlreadyExistsError> {
    /**
     * The single name at index 0 is the description field, so adding a name here needs a matching
     * branch in fromJson and a write in toJson.
     */
    private val FIELD_NAMES = listOf(StringTable10.decodeChunk3(7305))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipAlreadyExistsError {
        var description: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No non-null check is done, so an object lacking the field still produces an error with a
        // null description.
        return FriendshipAlreadyExistsError(description)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipAlreadyExistsError) {
        val fieldName = StringCatalogGamma.resolveKey(7305)
        writer.name(fieldName)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
