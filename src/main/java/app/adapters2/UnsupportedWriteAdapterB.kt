/*
 * Treats PinotCapabilitiesBySectionTreatmentItemInput exactly as UnsupportedWriteAdapterA does,
 * differing only in which catalogs supply the three entries: reading throws what ParseErrors.fail
 * returns, and writing validates and then throws with the writer untouched.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.validation.AdapterValidator
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEpsilon
import unnamed.StringPoolGamma
import unnamed.StringTable6

internal object UnsupportedWriteAdapterB : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentItemInput {
        // The result of ParseErrors.fail is thrown, so no value is ever returned.
        throw ParseErrors.fail(reader, StringTable6.resolveString(2127), customScalarAdapters, StringPoolEpsilon.resolveKey(5609), StringPoolGamma.readEntry(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput
    ) {
        // Anything validate throws surfaces before the NullPointerException below.
        AdapterValidator.validate(value)

        // Writing this value always fails.
        throw NullPointerException()
    }
}
