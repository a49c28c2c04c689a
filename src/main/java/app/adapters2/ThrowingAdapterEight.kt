/*
 * Supplies an Adapter for PinotCapabilitiesBySectionTreatmentItemInput in which both directions
 * fail. fromJson throws the error from ParseErrors.adapterError. toJson first passes the value to
 * AdapterValidator.validate and then throws a NullPointerException.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringPoolDelta
import unnamed.StringPoolZeta
import app.validation.AdapterValidator

object ThrowingAdapterEight : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): PinotCapabilitiesBySectionTreatmentItemInput {
        // Every call throws, so no value of this type can be parsed through this adapter.
        throw ParseErrors.adapterError(reader, StringPoolDelta.resolveString1(2127),
            adapters, StringCatalogBeta.resolveKey2(5609), StringPoolZeta.resolveString5(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput,
    ) {
        // validate runs before the throw, so any exception it raises surfaces in place of the
        // NullPointerException. Nothing is written to the writer either way.
        AdapterValidator.validate(value)
        // Serializing this type always fails.
        throw NullPointerException()
    }
}
