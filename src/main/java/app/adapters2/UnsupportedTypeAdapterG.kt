/*
 * Adapter<Any> that fails in both directions: fromJson throws the ParseErrors.fail result, and
 * toJson passes the value to AdapterValidator.validate and then throws NullPointerException.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogDelta
import unnamed.StringPoolDelta
import unnamed.StringPoolEpsilon
import app.validation.AdapterValidator

// Adapter whose values can be neither read nor written.
object UnsupportedTypeAdapterG : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Any {
        // The three strings come from StringPoolEpsilon, StringCatalogDelta and StringPoolDelta
        // lookups.
        throw ParseErrors.fail(reader, StringPoolEpsilon.resolve(2127), customScalarAdapters,
            StringCatalogDelta.text(5609), StringPoolDelta.get(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        // An exception from validate propagates in place of the NullPointerException below.
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
