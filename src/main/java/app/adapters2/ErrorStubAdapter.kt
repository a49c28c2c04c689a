/*
 * Stands in as an Adapter for untyped values that cannot be converted to or from JSON. Reading
 * throws the error built by ParseErrors.create. Writing runs AdapterValidator.validate on the
 * value and then throws, so nothing reaches the writer.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringCatalogZeta
import unnamed.StringPoolBeta

object ErrorStubAdapter : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any {
        // No token is read here. The reader is passed along so the error can be built from it, and
        // the method never returns a value.
        throw ParseErrors.create(
            reader,
            StringPoolBeta.load(2127),
            customScalarAdapters,
            StringCatalogZeta.read(5609),
            StringCatalogEta.fetch(13574),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
