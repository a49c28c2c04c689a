/*
 * Blocks both reading and writing of PinotCapabilitiesBySectionTreatmentItemInput. fromJson throws
 * the error built by ParseErrors.create without reading the JSON, and toJson throws after
 * validation.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolIota
import unnamed.StringTable5
import unnamed.StringTable9

object ReadUnsupportedAdapterFour : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PinotCapabilitiesBySectionTreatmentItemInput {
        // These lookups run first, so an exception from any of them, or from ParseErrors.create
        // itself, propagates instead of the built error.
        val q = StringTable9.obtain(5609)
        val opName = StringTable5.fetch(13574)
        throw ParseErrors.create(reader, StringPoolIota.lookup(2127), customScalarAdapters, q, opName)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput
    ) {
        // A failure inside validate surfaces before the NullPointerException, so a caller may see
        // either exception and never gets any output.
        AdapterValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }
}
