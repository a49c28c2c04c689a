package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.PinotCapabilitiesBySectionTreatmentItemInput
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable1

/**
 * Section-treatment input that this client never reads or writes: reading throws the parse error,
 * writing validates the value and then throws, like the other treatment stubs beside it.
 */
object NoOpScalarAdapter : Adapter<PinotCapabilitiesBySectionTreatmentItemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesBySectionTreatmentItemInput {
        throw ParseErrors.parseError(reader, StringTable1.decodeChunk1(2127), customScalarAdapters, StringTable1.decodeChunk1(5609), StringTable1.decodeChunk1(13574))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesBySectionTreatmentItemInput) {
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
