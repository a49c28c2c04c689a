/*
 * Supplies an Adapter for PinotCapabilitiesBySectionTreatmentItemInput that fails in both
 * directions. fromJson throws the ParseErrors.adapterError result. toJson passes the value to
 * AdapterValidator.validate and then throws a NullPointerException.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogZeta
import unnamed.StringPoolIota
import unnamed.StringTable11
import app.validation.AdapterValidator

object ThrowingAdapterZero : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): PinotCapabilitiesBySectionTreatmentItemInput {
        // Every call throws, so this adapter never produces a parsed item.
        throw ParseErrors.adapterError(reader, StringPoolIota.resolveString5(2127),
            adapters, StringCatalogZeta.resolveKey(5609), StringTable11.decodeChunk3(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput,
    ) {
        // Validation runs before the throw, so an exception from validate takes the place of the
        // NullPointerException. The writer receives nothing.
        AdapterValidator.validate(value)
        // Serializing this type always fails.
        throw NullPointerException()
    }
}
