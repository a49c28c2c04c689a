package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesGamesSdkPageInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import unnamed.StringCatalogEpsilon
import unnamed.StringTable10
import unnamed.StringTable5
import unnamed.StringTable8

object SingleFieldObjectAdapter : Adapter<PinotCapabilitiesGamesSdkPageInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesGamesSdkPageInput {
        // fromJson never returns. The error is built and thrown here, so this adapter can only
        // write values.
        throw ParseErrors.createError(
            reader,
            StringCatalogEpsilon.resolveKey(2127),
            customScalarAdapters,
            StringTable5.decodeChunk2(5609),
            StringTable8.decodeChunk6(13574),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesGamesSdkPageInput) {
        run {
            // An Absent base writes nothing, not even the name, so the key is left out.
            // The input type holds no null here, so no nullable() wrapper is needed.
            if (value.base is Optional.Present) {
                writer.name(StringTable10.decodeChunk6(10609))
                // obj() opens and closes the nested object around OptionalListAdapter's own fields,
                // so this code only supplies the name first.
                OptionalListAdapter.obj().optional().toJson(writer, customScalarAdapters, value.base as Optional.Present)
            }
        }
    }
}
