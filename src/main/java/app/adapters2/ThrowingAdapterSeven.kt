/*
 * Declared as Adapter<Any> and fails both ways. fromJson throws the ParseErrors.adapterError
 * result, and toJson calls AdapterValidator.validate on the value and then throws a
 * NullPointerException.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringPoolDelta
import unnamed.StringPoolTheta
import app.validation.AdapterValidator

object ThrowingAdapterSeven : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): Any {
        // Every call throws, so no value is ever returned from parsing.
        throw ParseErrors.adapterError(reader, StringCatalogIota.resolveKey(2127),
            adapters, StringPoolDelta.resolveString(5609), StringPoolTheta.resolveString4(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: Any,
    ) {
        // An exception from validate surfaces before the NullPointerException does. In every case
        // the writer is left untouched.
        AdapterValidator.validate(value)
        // Serializing this type always fails.
        throw NullPointerException()
    }
}
