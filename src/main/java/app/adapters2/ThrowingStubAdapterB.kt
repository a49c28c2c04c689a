/*
 * Rejects both reading and writing for values of type Any. fromJson gathers two texts and throws
 * what ParseErrors.parseError returns; toJson hands the value to AdapterValidator.validate and
 * then throws a NullPointerException.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters.ParseErrors
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import app.validation.AdapterValidator

object ThrowingStubAdapterB : Adapter<Any> {

    /**
     * Both texts are built before the call so they can be the last two arguments, and the reader
     * and adapters are passed on unchanged.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val firstText = _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`_۱ۉ۹ۋۉۧے`(5609)
        val secondText = _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`یۄ۷۵۟ۓ_ے۪ۈۙ`(13574)
        throw ParseErrors.parseError(
            reader,
            _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`_ۡ۳ێ_ېۂ۴`(2127),
            customScalarAdapters,
            firstText,
            secondText
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // If validate throws, that exception propagates and the later throw is never reached.
        AdapterValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }

}
