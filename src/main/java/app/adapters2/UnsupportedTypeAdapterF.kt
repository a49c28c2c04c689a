/*
 * Adapter<Any> in which neither direction completes: fromJson throws what ParseErrors.fail builds,
 * and toJson runs AdapterValidator.validate on the value and then throws NullPointerException.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogDelta
import unnamed.StringVaultOmicron
import unnamed.StringVaultPi
import app.validation.AdapterValidator

// Adapter whose values can be neither read nor written.
object UnsupportedTypeAdapterF : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Any {
        // The reader and the scalar adapters go to ParseErrors.fail together with three looked-up
        // strings.
        throw ParseErrors.fail(reader, StringCatalogDelta.lookup(2127), customScalarAdapters,
            StringVaultPi.lookup(5609), StringVaultOmicron.resolve(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        AdapterValidator.validate(value)
        // Only reached if validate returns; nothing has been written to writer at that point.
        throw NullPointerException()
    }
}
