/*
 * Adapter for Nothing whose fromJson ends in an exception every time, built by
 * ParseErrors.throwUnsupportedReaderError from the reader, the scalar adapters and three looked-up
 * strings. toJson expects a Nothing, which no caller can construct.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringCatalogGamma
import unnamed.StringCatalogTheta
import app.validation.AdapterValidator

object UnsupportedReaderAdapterTwo : Adapter<Nothing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing =
        throw ParseErrors.throwUnsupportedReaderError(
            reader,
            StringCatalogGamma.resolveString(2127),
            customScalarAdapters,
            StringCatalogTheta.lookup(5609),
            StringCatalogEta.lookup(13574),
        )

    /**
     * The writer stays untouched; only AdapterValidator.validate receives the argument.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Nothing): Unit =
        AdapterValidator.validate(value)
}
