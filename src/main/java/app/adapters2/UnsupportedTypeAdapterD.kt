/*
 * Adapter for PinotCapabilitiesBySectionTreatmentItemInput that builds no value from JSON and
 * writes none: fromJson throws what ParseErrors.fail returns, and toJson validates the value and
 * then throws NullPointerException.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogEta
import unnamed.StringTable1
import app.validation.AdapterValidator

// Adapter whose values can be neither read nor written.
object UnsupportedTypeAdapterD : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PinotCapabilitiesBySectionTreatmentItemInput {
        // The reader, the scalar adapters and three looked-up strings are handed to
        // ParseErrors.fail, which shapes the thrown error.
        throw ParseErrors.fail(reader, StringCatalogAlpha.lookup(2127), customScalarAdapters,
            StringCatalogEta.decode(5609), StringTable1.get(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput,
    ) {
        // Any exception from validate replaces the NullPointerException on the next line.
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
