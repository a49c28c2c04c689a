package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_

/**
 * Adapter that fails on every read and write.
 */
object UnsupportedValueAdapter : Adapter<Any> {
    /**
     * Every call ends in the thrown parse error. No JSON token, null included, makes this return.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Any =
        throw ParseErrors.parseError(
            reader,
            u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`_ۡ۳ێ_ېۂ۴`(2127),
            customScalarAdapters,
            u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`_ۡ۳ێ_ېۂ۴`(5609),
            _u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`ۅۋۻ_ێ۴ۑۘۉ`(13574),
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        // validate is called first, so its exception, if any, surfaces instead of the
        // NullPointerException.
        AdapterValidator.validate(value)
        // Writing is not supported; always fails.
        throw NullPointerException()
    }
}
