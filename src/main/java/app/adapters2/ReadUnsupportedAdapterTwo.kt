/*
 * Blocks both directions for PinotCapabilitiesBySectionTreatmentItemInput. fromJson throws the
 * error from ParseErrors.create without consuming the JSON, and toJson always throws once
 * validation has run.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogKappa
import unnamed.StringPoolTheta
import unnamed.StringTable4

object ReadUnsupportedAdapterTwo : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PinotCapabilitiesBySectionTreatmentItemInput {
        // Each lookup runs before the exception is built, so an exception from any lookup, or from
        // ParseErrors.create itself, propagates in place of the parse error.
        val q = StringPoolTheta.resolve(5609)
        val opName = StringCatalogKappa.query(13574)
        throw ParseErrors.create(reader, StringTable4.fetch(2127), customScalarAdapters, q, opName)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput
    ) {
        // If validate throws, that exception wins; otherwise the NullPointerException does. Either
        // way, nothing reaches the writer.
        AdapterValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }
}
