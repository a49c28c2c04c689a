/*
 * Declared as Adapter<Any>, so it can be installed for any type, yet both directions fail. Parsing
 * throws the ParseErrors.adapterError result, and writing calls AdapterValidator.validate and then
 * throws a NullPointerException.
 */
package app.adapters2

import app.adapters.ParseErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable11
import unnamed.StringTable12
import unnamed.StringTable4
import app.validation.AdapterValidator

object ThrowingAdapterFour : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        adapters: CustomScalarAdapters,
    ): Any {
        // Every call throws, so the Any return type is never actually produced.
        throw ParseErrors.adapterError(reader, StringTable4.decodeChunk1(2127),
            adapters, StringTable12.decodeChunk6(5609), StringTable11.decodeChunk4(13574))
    }

    override fun toJson(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        value: Any,
    ) {
        // The value is validated before the throw, so an exception from validate takes precedence.
        // Nothing reaches the writer.
        AdapterValidator.validate(value)
        // Serializing this type always fails.
        throw NullPointerException()
    }
}
