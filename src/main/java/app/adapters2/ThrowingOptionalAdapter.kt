package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesGamesSdkHomePageInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogZeta
import unnamed.StringPoolIota
import unnamed.StringTable6

object ThrowingOptionalAdapter : Adapter<PinotCapabilitiesGamesSdkHomePageInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesGamesSdkHomePageInput {
        // fromJson never returns. The error is built and thrown here, so this adapter can only
        // write values, never read them.
        throw ParseErrors.createError(
            reader,
            StringTable6.decodeChunk2(2127),
            customScalarAdapters,
            StringCatalogZeta.decodeChunk6(5609),
            StringPoolIota.decodeChunk1(13574),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesGamesSdkHomePageInput) {
        run {
            // An Absent base writes nothing, not even the name, so the key is left out.
            // The input type holds no null here, so no nullable() wrapper is needed.
            if (value.base is Optional.Present) {
                writer.name(StringCatalogAlpha.decodeChunk1(10609))
                // obj() opens and closes the nested object around SingleFieldObjectAdapter's own fields,
                // so this code only supplies the name first.
                SingleFieldObjectAdapter.obj().optional().toJson(writer, customScalarAdapters, value.base as Optional.Present)
            }
        }
    }
}
