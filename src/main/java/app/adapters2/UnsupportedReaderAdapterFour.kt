/*
 * Adapter for Nothing that throws on every read, using the error returned by
 * ParseErrors.throwUnsupportedReaderError, which receives the reader, the custom scalar adapters
 * and three strings fetched by number. toJson takes a Nothing, so no call can supply it a value.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogLambda
import unnamed.StringPoolKappa
import unnamed.StringTable10
import app.validation.AdapterValidator

object UnsupportedReaderAdapterFour : Adapter<Nothing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing =
        throw ParseErrors.throwUnsupportedReaderError(
            reader,
            StringCatalogLambda.decodeChunk(2127),
            customScalarAdapters,
            StringTable10.unpack(5609),
            StringPoolKappa.decode(13574),
        )

    /**
     * The writer is never touched; the body only forwards its argument to
     * AdapterValidator.validate.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Nothing): Unit =
        AdapterValidator.validate(value)
}
