/*
 * Writes an NGPAchievementMarkAsReadInput as two string members, achievementName then
 * idempotentKey, into a JSON object the caller has opened, the same way KeyValueStringAdapter
 * writes its type, with keys from entries 2391 and 6129 of other catalogs; reading always throws.
 */
package app.adapters2

import app.graphql.schema.NGPAchievementMarkAsReadInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters.ParseErrors
import unnamed.StringCatalogGamma
import unnamed.StringPoolIota
import unnamed.StringTable10
import unnamed.StringTable11
import unnamed.StringTable8

internal object StringPairInputAdapter : Adapter<NGPAchievementMarkAsReadInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPAchievementMarkAsReadInput {
        // Whatever ParseErrors.fail returns is thrown, so this never yields a value.
        throw ParseErrors.fail(reader, StringTable11.decodeText(2127), customScalarAdapters, StringTable8.readEntry(5609), StringTable10.resolveKey(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NGPAchievementMarkAsReadInput
    ) {
        writer.name(StringCatalogGamma.resolveString(2391))
        StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
        writer.name(StringPoolIota.decodeText(6129))
        // StringAdapter accepts only non-null strings, so neither member is ever omitted or null.
        StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
    }
}
