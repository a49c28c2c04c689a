package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2
import unnamed.u6ffu6cfu6e2

/**
 * Adapter that fails on every read and write.
 */
object UnsupportedInputAdapter : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    /**
     * Every read fails with the error from ParseErrors.parseError. No input shape makes this
     * return normally.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PinotCapabilitiesBySectionTreatmentItemInput =
        throw ParseErrors.parseError(
            reader,
            u6ffu6cfu6e2.`_ۡ۳ێ_ېۂ۴`(2127),
            customScalarAdapters,
            _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ہۡ۱ۨۥ`(5609),
            u6cbu6f5u6cau6edu6dau6c1u6c6u6dcu6ceu6c7u6c3u6e1u6e2.`_ۡ۳ێ_ېۂ۴`(13574),
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PinotCapabilitiesBySectionTreatmentItemInput,
    ) {
        // validate runs before the throw, so the exception callers see depends on whether validate
        // rejects value first.
        AdapterValidator.validate(value)
        // Writing is not supported; always fails.
        throw NullPointerException()
    }
}
