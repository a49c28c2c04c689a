package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.CapabilityBySectionInput
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable1

/**
 * Carousel section capabilities, which this client never reads or writes: like the gallery and
 * list adapters beside it, reading throws the parse error and writing throws after validation.
 */
object OptionalFieldAdapter3 : Adapter<CapabilityBySectionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CapabilityBySectionInput {
        throw ParseErrors.fail(reader, StringTable1.decodeChunk1(2127), customScalarAdapters, StringTable1.decodeChunk1(5609), StringTable1.decodeChunk1(13574))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CapabilityBySectionInput) {
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
