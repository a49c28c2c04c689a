/*
 * Serialises a PinotCapabilitiesSectionBaseInput, the nested object that ButtonData writes for its
 * base field, by emitting capabilitiesBySectionTreatment only when it is present. That field's
 * contents go to OptionalInputAdapter2, giving the chain ButtonData, ItemAdapter4,
 * OptionalInputAdapter2, with each inner level wrapped in its own JSON object by obj(). Parsing
 * always throws.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesSectionBaseInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolAlpha
import unnamed.StringTable3
import unnamed.StringTable5
import unnamed.StringTable7

object ItemAdapter4 : Adapter<PinotCapabilitiesSectionBaseInput> {
    /**
     * Throws the error built by ParseErrors.unexpected, so no instance of this input is ever read
     * from JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesSectionBaseInput = throw ParseErrors.unexpected(
        rdr = reader,
        s_expected = StringTable5.decodeChunk4(2127),
        adapters = customScalarAdapters,
        s_unexpectedInput = StringTable7.decodeChunk4(5609),
        s_input = StringTable3.decodeChunk5(13574),
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesSectionBaseInput) {
        val v = value.capabilitiesBySectionTreatment
        // An Absent value skips both the key and the value, leaving the field out of the payload.
        if (v is Optional.Present) {
            writer.name(StringPoolAlpha.decodeChunk2(13546))
            // Present values are unwrapped, and non-null objects are serialised through
            // OptionalInputAdapter2 with buffering off.
            OptionalInputAdapter2.obj(false).nullable().optional()
                .toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = v)
        }
    }
}
