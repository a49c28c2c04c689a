/*
 * Adapter for Nothing: fromJson ends only by throwing the error from
 * ParseErrors.throwUnsupportedReaderError, passing the reader, the scalar adapters and three
 * strings looked up by number. Since no value of type Nothing exists, toJson cannot be handed one.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringPoolDelta
import unnamed.StringTable11
import app.validation.AdapterValidator

object UnsupportedReaderAdapterNine : Adapter<Nothing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nothing =
        throw ParseErrors.throwUnsupportedReaderError(
            reader,
            StringTable11.resolveString(2127),
            customScalarAdapters,
            StringPoolDelta.decode(5609),
            StringCatalogIota.lookup(13574),
        )

    /**
     * Nothing goes to the writer; the argument is only passed to AdapterValidator.validate.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Nothing): Unit =
        AdapterValidator.validate(value)
}
