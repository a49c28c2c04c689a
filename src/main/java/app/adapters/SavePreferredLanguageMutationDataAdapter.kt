/*
 * Converts the mutation's response data to and from JSON as a single nullable object field, whose
 * content is handled by UnionFragmentsAdapter.
 */
package app.adapters

import app.ngp.SavePreferredLanguageData
import app.ngp.SavePreferredLanguageMutationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogDelta
import unnamed.StringPoolBeta

object SavePreferredLanguageMutationDataAdapter : Adapter<SavePreferredLanguageMutationData> {
    const val SIZE = 8

    private val NAMES = listOf(
        StringCatalogDelta.resolveKey(8110)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SavePreferredLanguageMutationData {
        // Null until the field is matched; it also stays null when the value in the JSON is null.
        var savePreferredLanguage: SavePreferredLanguageData? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                // obj(true) buffers the nested object before UnionFragmentsAdapter reads it, which
                // allows rewinding inside that object, and nullable() maps a JSON null to null.
                0 -> savePreferredLanguage = UnionFragmentsAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return SavePreferredLanguageMutationData(ngpPlayer_savePreferredLanguage = savePreferredLanguage)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SavePreferredLanguageMutationData
    ) {
        // Uses the same obj(true).nullable() wrapping as fromJson, so a null value is written
        // under this name as an explicit JSON null.
        writer.name(StringPoolBeta.resolveString(8110))
        UnionFragmentsAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.ngpPlayer_savePreferredLanguage)
    }
}
