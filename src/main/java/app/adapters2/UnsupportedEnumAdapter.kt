package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6edu6cbu6c9_
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_

/**
 * Adapter that fails on every read and write.
 */
object UnsupportedEnumAdapter : Adapter<Any> {
    /**
     * Always throws, so no enum value is ever produced, whatever the reader holds.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Any =
        throw ParseErrors.parseError(
            reader,
            u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ۅۋۻ_ێ۴ۑۘۉ`(2127),
            customScalarAdapters,
            _u6edu6cbu6c9_.`ہۡ۱ۨۥ`(5609),
            u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`ہۡ۱ۨۥ`(13574),
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        // Any exception from validate surfaces before, and instead of, the NullPointerException.
        AdapterValidator.validate(value)
        // Writing is not supported; always fails.
        throw NullPointerException()
    }
}
