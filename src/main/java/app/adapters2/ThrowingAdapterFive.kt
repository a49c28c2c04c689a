/*
 * Supplies an Adapter for PinotCapabilitiesBySectionTreatmentItemInput that fails in both
 * directions. Parsing throws the ParseErrors.adapterError result. Writing runs
 * AdapterValidator.validate on the value and then throws a NullPointerException.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolAlpha
import unnamed.StringPoolGamma
import unnamed.StringTable9
import app.validation.AdapterValidator

object ThrowingAdapterFive : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): PinotCapabilitiesBySectionTreatmentItemInput {
        // Every call throws, so this adapter never returns a parsed value.
        throw ParseErrors.adapterError(reader, StringPoolGamma.resolveString5(2127),
            adapters, StringPoolAlpha.resolveString6(5609), StringTable9.decodeChunk6(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput,
    ) {
        // If validate throws, its exception replaces the NullPointerException below. No JSON is
        // written in either case.
        AdapterValidator.validate(value)
        // Serializing this type always fails.
        throw NullPointerException()
    }
}
