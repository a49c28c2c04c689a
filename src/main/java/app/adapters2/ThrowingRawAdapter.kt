/*
 * Adapter for PinotCapabilitiesBySectionTreatmentItemInput in which both methods end in an
 * exception, so no value of that type passes through it in either direction.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.validation.AdapterValidator
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringTable11
import unnamed.StringTable12

public object ThrowingRawAdapter : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    /**
     * Never returns. The label and detail lookups run first, then ParseErrors.parseError receives
     * them along with the reader and a third key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentItemInput {
        val errorLabel = StringTable12.decodeChunk3(5609)
        val errorDetail = StringTable11.decodeChunk3(13574)
        throw ParseErrors.parseError(
            reader,
            StringCatalogAlpha.resolveKey(2127),
            customScalarAdapters, errorLabel, errorDetail)
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput
    ) {
        // validate sees the value first, and any exception it raises replaces the
        // NullPointerException below.
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
