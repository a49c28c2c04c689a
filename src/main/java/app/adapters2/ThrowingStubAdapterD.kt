/*
 * An adapter for PinotCapabilitiesBySectionTreatmentItemInput that can neither parse nor emit
 * JSON. fromJson throws the error returned by ParseErrors.parseError, passing the reader, the
 * custom scalar adapters and two computed texts. toJson calls AdapterValidator.validate on the
 * value and then throws a NullPointerException without writing anything to the writer.
 */
package app.adapters2

import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters.ParseErrors
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import app.validation.AdapterValidator

object ThrowingStubAdapterD : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {

    /**
     * Declared to return the input type, but control always ends at the throw below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentItemInput {
        val firstText = _u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`_۱ۉ۹ۋۉۧے`(5609)
        val secondText = _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ۅۋۻ_ێ۴ۑۘۉ`(13574)
        throw ParseErrors.parseError(
            reader,
            _u6e3u6cdu6ffu6dcu6f6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(2127),
            customScalarAdapters,
            firstText,
            secondText
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesBySectionTreatmentItemInput) {
        // Any exception from validate takes the place of the NullPointerException.
        AdapterValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }

}
