/*
 * Adapter typed on Nothing whose reading side always ends in an exception, built by
 * ParseErrors.throwUnsupportedReaderError from the reader, the scalar adapters and three looked-up
 * strings. Because Nothing has no values, the toJson body cannot receive an argument.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringCatalogMu
import unnamed.StringPoolGamma
import app.validation.AdapterValidator

object UnsupportedReaderAdapterFive : Adapter<Nothing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing =
        throw ParseErrors.throwUnsupportedReaderError(
            reader,
            StringCatalogIota.resolveString(2127),
            customScalarAdapters,
            StringCatalogMu.resolveKey(5609),
            StringPoolGamma.resolveString(13574),
        )

    /**
     * No JSON is written here; the value, if one could exist, would go only to
     * AdapterValidator.validate.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Nothing): Unit =
        AdapterValidator.validate(value)
}
