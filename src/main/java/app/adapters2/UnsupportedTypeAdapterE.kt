/*
 * Adapter<Any> with the same two-throw shape as UnsupportedTypeAdapterB, C and D: fromJson throws
 * the ParseErrors.fail result, and toJson calls AdapterValidator.validate and then throws
 * NullPointerException.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogMu
import unnamed.StringTable3
import app.validation.AdapterValidator

// Adapter whose values can be neither read nor written.
object UnsupportedTypeAdapterE : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Any {
        // The message pieces come from StringCatalogAlpha, StringCatalogMu and StringTable3
        // lookups.
        throw ParseErrors.fail(reader, StringCatalogAlpha.resolve(2127), customScalarAdapters,
            StringCatalogMu.resolve(5609), StringTable3.read(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        AdapterValidator.validate(value)
        // Thrown whenever validate returns, so this method leaves writer untouched.
        throw NullPointerException()
    }
}
