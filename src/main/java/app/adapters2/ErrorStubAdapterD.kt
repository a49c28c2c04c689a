/*
 * An untyped error adapter. Decoding hands the reader, customScalarAdapters and three looked-up
 * strings to ParseErrors.create and throws the result. Encoding runs AdapterValidator.validate and
 * then throws NullPointerException.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogZeta
import unnamed.StringPoolZeta

object ErrorStubAdapterD : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any {
        // The argument order is reader, a string, the scalar adapters, then two more strings,
        // matching every other ParseErrors.create call in this package.
        throw ParseErrors.create(
            reader,
            StringCatalogAlpha.read(2127),
            customScalarAdapters,
            StringCatalogZeta.load(5609),
            StringPoolZeta.fetch(13574),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        // Nothing is written to the writer before or after this call.
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
