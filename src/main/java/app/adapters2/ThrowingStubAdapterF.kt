/*
 * Treats PinotCapabilitiesBySectionTreatmentItemInput the same way on both sides: it throws.
 * Reading computes two texts and throws what ParseErrors.parseError returns for the reader and
 * adapters. Writing first passes the value to AdapterValidator.validate and then throws a
 * NullPointerException, so the writer is left untouched.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters.ParseErrors
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0
import app.validation.AdapterValidator

object ThrowingStubAdapterF : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {

    /**
     * Exits only through an exception, so the declared return type is never produced.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentItemInput {
        val firstText = _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`ہۡ۱ۨۥ`(5609)
        val secondText = u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ہۡ۱ۨۥ`(13574)
        throw ParseErrors.parseError(
            reader,
            u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`ہۡ۱ۨۥ`(2127),
            customScalarAdapters,
            firstText,
            secondText
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesBySectionTreatmentItemInput) {
        // Because validate runs first, its own failure is the one a caller sees.
        AdapterValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }

}
