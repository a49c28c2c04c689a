/*
 * Writes PinotCapabilitiesPageBaseInput as GraphQL input JSON by checking five Optional fields in
 * a fixed order. It emits a name/value pair only for fields that are Present, and it cannot parse
 * this type. As in the other input adapters here, toJson writes only pairs, so an enclosing object
 * must already be open on the writer.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import app.graphql.schema.PinotCapabilitiesPageBaseInput
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEta
import unnamed.StringPoolBeta
import unnamed.StringPoolEta
import unnamed.StringPoolTheta
import unnamed.StringPoolZeta
import unnamed.StringTable11
import unnamed.StringTable12

object PinotCapabilitiesPageBaseInputAdapter : Adapter<PinotCapabilitiesPageBaseInput> {
    override fun fromJson(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): PinotCapabilitiesPageBaseInput {
        // Parsing is unsupported, so every call throws the error built by
        // ParseErrors.adapterError.
        throw ParseErrors.adapterError(reader, StringCatalogDelta.resolveKey5(2127),
            adapters, StringPoolBeta.resolveString5(5609), StringPoolZeta.resolveString2(13574))
    }

    /**
     * Keys come out in the order of these checks. For example, if maxTotalSections is Present(3),
     * canSupportForcedRefresh is Present(null) and every other field is Absent, the output is
     * exactly two pairs: the int 3, then a JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: PinotCapabilitiesPageBaseInput,
    ) {
        // The nested section capabilities go through MultiFieldObjectAdapter, wrapped by obj() so
        // that its fields land inside their own braces.
        if (value.capabilitiesBySection is Optional.Present) {
            writer.name(StringTable11.decodeChunk4(13465))
            MultiFieldObjectAdapter.obj().nullable().optional().toJson(writer, adapters, value.capabilitiesBySection)
        }
        if (value.maxTotalSections is Optional.Present) {
            writer.name(StringPoolTheta.resolveString6(13466))
            // NullableIntAdapter writes a JSON null when the Present value is null. Only Absent
            // suppresses the key.
            NullableIntAdapter.optional().toJson(writer, adapters, value.maxTotalSections)
        }
        if (value.viewportWidthInBoxshots is Optional.Present) {
            writer.name(StringCatalogEta.resolveKey5(13467))
            NullableIntAdapter.optional().toJson(writer, adapters, value.viewportWidthInBoxshots)
        }
        if (value.canSupportForcedRefresh is Optional.Present) {
            writer.name(StringTable12.decodeChunk3(13468))
            // Both boolean flags follow the same rule: Absent means no key, and Present(null)
            // means an explicit null.
            NullableBooleanAdapter.optional().toJson(writer, adapters, value.canSupportForcedRefresh)
        }
        if (value.canHandlePlayingCloudGames is Optional.Present) {
            writer.name(StringPoolEta.resolveString2(13469))
            NullableBooleanAdapter.optional().toJson(writer, adapters, value.canHandlePlayingCloudGames)
        }
    }
}
