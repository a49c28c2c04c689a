package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed.u6ffu6cfu6e2

/**
 * Adapter that fails on every read and write.
 */
object UnsupportedAdapter : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    /**
     * Reading never yields a value: every call throws the error built by ParseErrors.parseError,
     * so the Any? return type is never produced.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PinotCapabilitiesBySectionTreatmentItemInput =
        throw ParseErrors.parseError(
            reader,
            _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`ہۡ۱ۨۥ`(2127),
            customScalarAdapters,
            u6ffu6cfu6e2.`ۆۀۓ`(5609),
            _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ۅۋۻ_ێ۴ۑۘۉ`(13574),
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput,
    ) {
        // validate runs before the throw, so any exception it raises is what the caller sees
        // instead of the NullPointerException.
        AdapterValidator.validate(value)
        // Writing is not supported; always fails.
        throw NullPointerException()
    }
}
