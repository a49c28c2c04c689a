package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

/**
 * Adapter that fails on every read and write.
 */
object UnsupportedTypeAdapter : Adapter<Any> {
    /**
     * The body is only a throw, so this adapter can never produce a value from the reader.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Any =
        throw ParseErrors.parseError(
            reader,
            u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(2127),
            customScalarAdapters,
            _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`ۆۀۓ`(5609),
            _u6e3u6cdu6ffu6dcu6f6.`_ۡ۳ێ_ېۂ۴`(13574),
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        // An exception from validate takes precedence over the NullPointerException thrown after
        // it.
        AdapterValidator.validate(value)
        // Writing is not supported; always fails.
        throw NullPointerException()
    }
}
