/*
 * Writes an NGPAchievement_UnlockInput as two string members, achievementName then idempotentKey,
 * into a JSON object the caller has already opened, since only name and value pairs are emitted
 * here; reading the type always ends in a throw.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.NGPAchievement_UnlockInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringCatalogNu
import unnamed.StringPoolBeta
import unnamed.StringTable10
import unnamed.StringTable3

internal object KeyValueStringAdapter : Adapter<NGPAchievement_UnlockInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPAchievement_UnlockInput {
        // These are the same three entry ids the other adapters in this package pass, looked up
        // here from other catalogs; the result is thrown rather than returned.
        throw ParseErrors.fail(reader, StringPoolBeta.decodeChunk(2127), customScalarAdapters, StringTable3.readEntry(5609), StringTable10.resolveKey(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NGPAchievement_UnlockInput
    ) {
        // The key text comes from catalog entry 2391, so the emitted key changes only with that
        // entry.
        writer.name(StringCatalogEta.resolveString(2391))
        StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
        writer.name(StringCatalogNu.readEntry(6129))
        // StringAdapter takes a non-null String, so both members are always written and never
        // null.
        StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
    }
}
