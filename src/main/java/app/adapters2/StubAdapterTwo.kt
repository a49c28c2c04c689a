/*
 * Declares an Adapter<Any> with no working direction. A read throws the error returned by
 * ParseErrors.create. A write calls AdapterValidator.validate and then throws
 * NullPointerException, so every call into this adapter ends in an exception.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogMu
import unnamed.StringPoolIota
import unnamed.StringTable12

/**
 * Adapter whose reads always fail and whose writes always throw.
 */
object StubAdapterTwo : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // The reader is passed only to ParseErrors.create; no JSON token is consumed before the
        // throw.
        throw ParseErrors.create(reader, StringTable12.decodeChunk1(2127), customScalarAdapters, StringPoolIota.decodeChunk1(5609), StringCatalogMu.decodeChunk2(13574))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        AdapterValidator.validate(value)
        // No code path in toJson reaches the writer; after validate returns, this exception is
        // always thrown.
        throw NullPointerException()
    }
}
