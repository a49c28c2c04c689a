/*
 * Supplies an Adapter for PinotCapabilitiesBySectionTreatmentItemInput that fails in both
 * directions. Parsing throws the error built by ParseErrors.adapterError. Writing runs
 * AdapterValidator.validate on the value first and then throws a NullPointerException.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogMu
import unnamed.StringCatalogNu
import unnamed.StringTable12
import app.validation.AdapterValidator

object ThrowingAdapterSix : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): PinotCapabilitiesBySectionTreatmentItemInput {
        // Every call throws, so this adapter never returns a parsed item.
        throw ParseErrors.adapterError(reader, StringCatalogNu.resolveKey6(2127),
            adapters, StringCatalogMu.resolveKey6(5609), StringTable12.decodeChunk3(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput,
    ) {
        // validate runs first, so any exception it raises is the one callers see. Only otherwise
        // does the NullPointerException below fire, and no JSON is written.
        AdapterValidator.validate(value)
        // Serializing this type always fails.
        throw NullPointerException()
    }
}
