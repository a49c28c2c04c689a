/*
 * Adapter for CapabilityBySectionInput in which both methods end by throwing: fromJson throws what
 * ParseErrors.fail builds, and toJson hands the value to AdapterValidator.validate and then throws
 * NullPointerException.
 */
package app.adapters2

import app.graphql.schema.CapabilityBySectionInput
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEpsilon
import unnamed.StringVaultEpsilon
import unnamed.StringVaultZeta
import app.validation.AdapterValidator

// Adapter whose values can be neither read nor written.
object UnsupportedTypeAdapterB : Adapter<CapabilityBySectionInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CapabilityBySectionInput {
        throw ParseErrors.fail(reader, StringPoolEpsilon.resolve(2127), customScalarAdapters,
            StringVaultEpsilon.lookup(5609), StringVaultZeta.lookup(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CapabilityBySectionInput,
    ) {
        // validate runs first, so any exception it raises surfaces instead of the one below.
        AdapterValidator.validate(value)
        // Nothing reaches writer, because the method throws as soon as validate returns.
        throw NullPointerException()
    }
}
