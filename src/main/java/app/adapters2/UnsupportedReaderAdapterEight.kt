/*
 * Declares an adapter for Nothing that does no real work in either direction. fromJson can only
 * end by throwing the error from ParseErrors.throwUnsupportedReaderError. No value of type Nothing
 * can exist, so toJson has no argument that a caller could pass.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogTheta
import unnamed.StringPoolKappa
import unnamed.StringTable9
import app.validation.AdapterValidator

object UnsupportedReaderAdapterEight : Adapter<Nothing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing =
        throw ParseErrors.throwUnsupportedReaderError(
            reader,
            StringCatalogTheta.unpack(2127),
            customScalarAdapters,
            StringPoolKappa.resolveKey(5609),
            StringTable9.decodeChunk(13574),
        )

    /**
     * The writer is not used; the only step is handing the argument to AdapterValidator.validate.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Nothing): Unit =
        AdapterValidator.validate(value)
}
