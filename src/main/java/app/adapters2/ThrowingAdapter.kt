/*
 * Adapter for Any that supports neither direction. fromJson throws the error built by
 * ParseErrors.parseError from the reader, the adapters and three looked-up strings. toJson hands
 * the value to AdapterValidator.validate and then throws NullPointerException.
 */
package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolBeta
import unnamed.StringPoolKappa
import unnamed.StringTable7

public object ThrowingAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val errorLabel = StringPoolKappa.resolveString(5609)
        val errorDetail = StringPoolBeta.resolveString(13574)
        throw ParseErrors.parseError(reader,
            StringTable7.decodeChunk3(2127),
            customScalarAdapters, errorLabel, errorDetail)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        // Nothing is ever written: if validate returns, the next line throws.
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
