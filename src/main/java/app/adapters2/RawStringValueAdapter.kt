package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.RawStringValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce

/**
 * Reads and writes [RawStringValue] as its raw string value.
 */
object RawStringValueAdapter : Adapter<RawStringValue> {
    /**
     * Two steps: StringFieldReader extracts the string, then RawStringValue.fromRawValue builds
     * the model. A failure in either step propagates out of fromJson.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RawStringValue {
        val rawValue =
            StringFieldReader.readString(
                reader,
                _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`ۆۀۓ`(2127),
                customScalarAdapters,
                _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ہۡ۱ۨۥ`(5609),
            )
        return RawStringValue.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RawStringValue,
    ) {
        // Emits rawValue as a plain JSON string, the form fromJson reads.
        writer.value(value.rawValue)
    }
}
