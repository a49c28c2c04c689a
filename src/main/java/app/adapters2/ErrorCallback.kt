/*
 * Untyped adapter whose serialiser validates the value with AdapterValidator and then throws
 * without writing. Its parser throws the error that ParseErrors.unexpected builds, so neither call
 * completes.
 */
package app.adapters2

import app.validation.AdapterValidator
import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringPoolEpsilon
import unnamed.StringTable11

object ErrorCallback : Adapter<Any?> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // validate sees the value before the throw, so its own exceptions, if any, take the place
        // of the one that follows.
        AdapterValidator.validate(value)
        throw NullPointerException()
    }

    /**
     * The three catalog lookups only supply text for the thrown error, and the Any result is never
     * produced.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any = throw ParseErrors.unexpected(
        rdr = reader,
        s_expected = StringTable11.decodeChunk1(2127),
        adapters = customScalarAdapters,
        s_unexpectedInput = StringCatalogIota.resolveKey(5609),
        s_input = StringPoolEpsilon.decodeChunk2(13574),
    )
}
