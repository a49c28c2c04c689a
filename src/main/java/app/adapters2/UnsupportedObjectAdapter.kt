package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6edu6cbu6c9_
import unnamed.u6ffu6cfu6e2

/**
 * Adapter that fails on every read and write.
 */
object UnsupportedObjectAdapter : Adapter<Any> {
    /**
     * Reading always fails, so the Any? return type is never actually returned.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Any =
        throw ParseErrors.parseError(
            reader,
            _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`ہۡ۱ۨۥ`(2127),
            customScalarAdapters,
            _u6edu6cbu6c9_.`یۄ۷۵۟ۓ_ے۪ۈۙ`(5609),
            u6ffu6cfu6e2.`ۆۀۓ`(13574),
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        // validate is called first. If it throws, its exception replaces the NullPointerException
        // below.
        AdapterValidator.validate(value)
        // Writing is not supported; always fails.
        throw NullPointerException()
    }
}
