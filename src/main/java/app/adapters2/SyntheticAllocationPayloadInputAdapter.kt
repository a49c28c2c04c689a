package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.SyntheticAllocationPayload
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

/**
 * The input is only ever written. There is no beginObject or endObject here, so the caller opens
 * and closes the JSON object around these fields.
 */
object SyntheticAllocationPayloadInputAdapter : Adapter<SyntheticAllocationPayload> {
    /**
     * Parsing this input is not supported, so every call throws.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SyntheticAllocationPayload {
        throw ParseErrors.parseError(
            reader,
            _u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`ہۡ۱ۨۥ`(2127),
            customScalarAdapters,
            _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ۅۋۻ_ێ۴ۑۘۉ`(5609),
            u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`_۱ۉ۹ۋۉۧے`(13574),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SyntheticAllocationPayload,
    ) {
        // Each field is written only when Present, so Absent fields are omitted and Present(null)
        // becomes an explicit JSON null. The output field order follows the order of these blocks.
        if (value.appVersion is Optional.Present) {
            writer.name(_u6f3_u6ceu6dcu6cdu6f1.`یۄ۷۵۟ۓ_ے۪ۈۙ`(4558))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.appVersion)
        }
        if (value.appVersionState is Optional.Present) {
            writer.name(_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`_ۡ۳ێ_ېۂ۴`(13265))
            // optional() unwraps the Present. nullable() then writes a null inside it as JSON
            // null, and otherwise passes the value on to WrapperAdapterThree.
            WrapperAdapterThree.nullable().optional().toJson(writer, customScalarAdapters, value.appVersionState)
        }
        if (value.osVersion is Optional.Present) {
            writer.name(u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`ۅۋۻ_ێ۴ۑۘۉ`(4532))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.osVersion)
        }
        if (value.sdkVersion is Optional.Present) {
            writer.name(_u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ہۡ۱ۨۥ`(4563))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.sdkVersion)
        }
    }
}
