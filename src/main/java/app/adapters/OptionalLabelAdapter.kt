/*
 * Maps a PreferredLanguageInvalidError to and from a JSON object whose only field is an optional
 * string, the description.
 */
package app.adapters

import app.ngp.PreferredLanguageInvalidError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogLambda
import unnamed.StringPoolIota

object OptionalLabelAdapter : Adapter<PreferredLanguageInvalidError> {
    private val fieldNames = listOf(StringCatalogLambda.lookupKey(7305))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PreferredLanguageInvalidError {
        var description: String? = null
        // Reading stops at the first selectName result other than 0, and description keeps the
        // last value read.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the field is absent, an error object with a null description is still returned.
        return PreferredLanguageInvalidError(description = description)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PreferredLanguageInvalidError,
    ) {
        // Only the name/value pair is emitted, and the caller provides the object boundaries.
        writer.name(StringPoolIota.resolveString(7305))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

}
