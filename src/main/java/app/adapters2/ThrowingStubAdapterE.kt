/*
 * Another adapter typed on Any with no working direction. Reading raises the exception produced by
 * ParseErrors.parseError, and writing validates the value and then throws a NullPointerException.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters.ParseErrors
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import app.validation.AdapterValidator

object ThrowingStubAdapterE : Adapter<Any> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val firstText = _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`ہۡ۱ۨۥ`(5609)
        val secondText = _u6e3u6cdu6ffu6dcu6f6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(13574)
        // Both texts are evaluated before parseError is called, so an exception thrown while
        // building them would surface instead of the parse error.
        throw ParseErrors.parseError(
            reader,
            u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`_ۡ۳ێ_ېۂ۴`(2127),
            customScalarAdapters,
            firstText,
            secondText
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Nothing is written to the writer, either before or after this check.
        AdapterValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }

}
