/*
 * Writes NgpPlayerInput as JSON fields but never reads it. toJson emits playerId and then handle,
 * each only when Present. fromJson throws the error from ParseErrors.createError.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.NgpPlayerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogBeta
import unnamed.StringPoolEta
import unnamed.StringPoolGamma
import unnamed.StringTable7
import unnamed.StringTable9

object TwoStringFieldsAdapter : Adapter<NgpPlayerInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPlayerInput {
        throw ParseErrors.createError(
            reader,
            StringPoolEta.decodeChunk1(2127),
            customScalarAdapters,
            StringCatalogBeta.decodeChunk4(5609),
            StringTable7.decodeChunk4(13574),
        )
    }

    /**
     * Keys appear in the order checked, playerId before handle. An Absent field leaves out both
     * its name and its value. No object braces are written here, so the caller must open the
     * object first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPlayerInput) {
        run {
            if (value.playerId is Optional.Present) {
                writer.name(StringPoolGamma.decodeChunk2(1300))
                // optional() unwraps Present and NullableStringAdapter writes the string or JSON
                // null. So Present(null) still sends the key, with a null value.
                NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.playerId as Optional.Present)
            }
            if (value.handle is Optional.Present) {
                writer.name(StringTable9.decodeChunk2(4633))
                NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.handle as Optional.Present)
            }
        }
    }
}
