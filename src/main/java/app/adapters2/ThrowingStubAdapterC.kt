/*
 * An adapter typed on Any whose fromJson throws the exception from ParseErrors.parseError and
 * whose toJson validates the value and then throws a NullPointerException, so no value passes
 * through it in either direction.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.adapters.ParseErrors
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6edu6cbu6c9_
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import app.validation.AdapterValidator

object ThrowingStubAdapterC : Adapter<Any> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val firstText = _u6edu6cbu6c9_.`_ۡ۳ێ_ېۂ۴`(5609)
        val secondText = _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`ۅۋۻ_ێ۴ۑۘۉ`(13574)
        // The thrown exception is whatever parseError returns, so its type and message come from
        // that function.
        throw ParseErrors.parseError(
            reader,
            _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`_۱ۉ۹ۋۉۧے`(2127),
            customScalarAdapters,
            firstText,
            secondText
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Validation happens before the throw, so a value it rejects fails with the validator's
        // exception instead.
        AdapterValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }

}
