package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0

/**
 * Adapter that fails on every read and write.
 */
object UnsupportedScalarAdapter : Adapter<Any> {
    /**
     * The body is a single throw, so no caller ever receives a value, whatever the reader is
     * positioned on.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Any =
        throw ParseErrors.parseError(
            reader,
            _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۅۋۻ_ێ۴ۑۘۉ`(2127),
            customScalarAdapters,
            _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ہۡ۱ۨۥ`(5609),
            u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`ہۡ۱ۨۥ`(13574),
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        // If validate throws, that exception replaces the NullPointerException below, so the
        // failure type seen by callers can depend on value.
        AdapterValidator.validate(value)
        // Writing is not supported; always fails.
        throw NullPointerException()
    }
}
