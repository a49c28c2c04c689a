/*
 * Writes PinotCapabilitiesMultiHeadlineSectionTreatmentInput as GraphQL request JSON, but cannot
 * read it back. toJson writes no braces of its own, so it must run inside an object the caller has
 * already opened.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import app.graphql.schema.PinotCapabilitiesMultiHeadlineSectionTreatmentInput
import unnamed.StringTable12
import unnamed.StringTable4
import unnamed.StringTable5
import unnamed.StringTable7

object PinotCapabilitiesMultiHeadlineSectionTreatmentInputAdapter : Adapter<PinotCapabilitiesMultiHeadlineSectionTreatmentInput> {
    override fun fromJson(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): PinotCapabilitiesMultiHeadlineSectionTreatmentInput {
        // Every call throws the error that ParseErrors.adapterError builds, so nothing is ever
        // read or returned.
        throw ParseErrors.adapterError(reader, StringTable7.decodeChunk2(2127),
            adapters, StringTable5.decodeChunk1(5609), StringTable12.decodeChunk2(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: PinotCapabilitiesMultiHeadlineSectionTreatmentInput,
    ) {
        // An Absent base leaves the key out entirely, while Present(null) writes the key with a
        // JSON null.
        if (value.base is Optional.Present) {
            writer.name(StringTable4.decodeChunk4(10609))
            // optional() unwraps the Present value, nullable() writes null for a null payload, and
            // obj() wraps the nested adapter's pairs in braces.
            OptionalInputAdapter2.obj().nullable().optional().toJson(writer, adapters, value.base)
        }
    }
}
