/*
 * Converts UpdatePrivacySettingsError to and from a JSON object whose one optional string field
 * maps to description; toJson writes only the name and value, not the object's braces.
 */
package app.adapters

import app.ngp.UpdatePrivacySettingsError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable8
import unnamed.StringPoolTheta

object NullableTextAdapter : Adapter<UpdatePrivacySettingsError> {
    private val FIELD_NAMES = listOf(StringTable8.decodeChunk4(7305))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePrivacySettingsError {
        var description: String? = null

        // The loop ends on any result but 0; a repeated field keeps the last value, and without
        // the field description stays null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return UpdatePrivacySettingsError(description)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePrivacySettingsError) {
        writer.name(StringPoolTheta.decodeChunk2(7305))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

}
