/*
 * An adapter over Any that supports neither direction. Reading throws the error from
 * ParseErrors.parseError, and writing passes the value to AdapterValidator.validate before
 * throwing a NullPointerException.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters.ParseErrors
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2
import app.validation.AdapterValidator

object ThrowingStubAdapter : Adapter<Any> {

    /**
     * The return type is never reached; the function exits only by throwing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val firstText = _u6e1u6d8u6e4u6c3u6ec.`ۆۀۓ`(5609)
        val secondText = u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`_ۡ۳ێ_ېۂ۴`(13574)
        throw ParseErrors.parseError(
            reader,
            _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ہۡ۱ۨۥ`(2127),
            customScalarAdapters,
            firstText,
            secondText
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Runs first, so any exception raised by validate reaches the caller in place of the
        // NullPointerException.
        AdapterValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }

}
