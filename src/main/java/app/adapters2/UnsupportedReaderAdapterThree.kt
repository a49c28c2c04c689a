/*
 * Adapter typed on Nothing. Its fromJson always throws the error from
 * ParseErrors.throwUnsupportedReaderError, fed with the reader, the scalar adapters and three
 * strings fetched by number. As Nothing has no instances, toJson can never be given a value.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogNu
import unnamed.StringCatalogZeta
import unnamed.StringTable11
import app.validation.AdapterValidator

object UnsupportedReaderAdapterThree : Adapter<Nothing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing =
        throw ParseErrors.throwUnsupportedReaderError(
            reader,
            StringTable11.resolveString(2127),
            customScalarAdapters,
            StringCatalogZeta.decodeChunk(5609),
            StringCatalogNu.resolveKey(13574),
        )

    /**
     * No output is written; the body only forwards its argument to AdapterValidator.validate.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Nothing): Unit =
        AdapterValidator.validate(value)
}
