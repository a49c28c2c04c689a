package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.LoginCredentials
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import unnamed._u6d7_u6fb
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0

/**
 * The input is only ever serialized. fromJson always throws.
 */
object LoginCredentialsInputAdapter : Adapter<LoginCredentials> {
    /**
     * Reading this input back is not supported, so every call throws the error from
     * ParseErrors.parseError.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LoginCredentials {
        throw ParseErrors.parseError(
            reader,
            u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ۆۀۓ`(2127),
            customScalarAdapters,
            u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5609),
            u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`ہۡ۱ۨۥ`(13574),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginCredentials,
    ) {
        // Only names and values are written here with no beginObject or endObject, so the caller
        // must open and close the enclosing JSON object.
        writer.name(_u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`ۆۀۓ`(8462))
        // userLoginId and password are always written through StringAdapter. Only countryCode
        // below can be left out.
        StringAdapter.toJson(writer, customScalarAdapters, value.userLoginId)
        writer.name(_u6d7_u6fb.`یۄ۷۵۟ۓ_ے۪ۈۙ`(4414))
        StringAdapter.toJson(writer, customScalarAdapters, value.password)
        // Optional.Absent writes neither the name nor a value, so the field is dropped entirely.
        // Present(null) writes an explicit JSON null.
        if (value.countryCode is Optional.Present) {
            writer.name(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۅۋۻ_ێ۴ۑۘۉ`(4401))
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.countryCode)
        }
    }
}
