/*
 * Offers an Adapter<Any> that never completes. fromJson throws the result of ParseErrors.create
 * without reading. toJson calls AdapterValidator.validate on the value and then throws
 * NullPointerException, so it never writes to the JSON writer.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolDelta
import unnamed.StringTable2
import unnamed.StringTable4

/**
 * Adapter whose reads always fail and whose writes always throw.
 */
object StubAdapterSix : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Throws at once, leaving the reader's position unchanged.
        throw ParseErrors.create(reader, StringTable2.decodeChunk4(2127), customScalarAdapters, StringTable4.decodeChunk2(5609), StringPoolDelta.decodeChunk6(13574))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        AdapterValidator.validate(value)
        // Follows validation unconditionally. Any exception from validate surfaces before this
        // line is reached.
        throw NullPointerException()
    }
}
