/*
 * Handles PinotCapabilitiesBySectionTreatmentItemInput in neither direction: fromJson throws the
 * result of ParseErrors.fail, and toJson passes the value to AdapterValidator.validate and then
 * throws without writing anything. UnsupportedWriteAdapterB treats the same type the same way.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.validation.AdapterValidator
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogNu
import unnamed.StringPoolAlpha
import unnamed.StringTable5

internal object UnsupportedWriteAdapterA : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentItemInput {
        // Entries 2127, 5609 and 13574 are the ids every adapter here passes, taken from other
        // catalogs in each.
        throw ParseErrors.fail(reader, StringTable5.resolveKey(2127), customScalarAdapters, StringPoolAlpha.readEntry(5609), StringCatalogNu.decodeText(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput
    ) {
        // Validation runs first, so anything it throws surfaces instead of the
        // NullPointerException below.
        AdapterValidator.validate(value)

        // Writing this value always fails.
        throw NullPointerException()
    }
}
