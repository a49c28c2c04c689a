/*
 * Implements Adapter<Any> as a dead end. fromJson builds an error through ParseErrors.create and
 * throws it. toJson validates the value with AdapterValidator and then throws
 * NullPointerException, so neither method ever produces a result.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable11
import unnamed.StringTable6
import unnamed.StringTable7

/**
 * Adapter whose reads always fail and whose writes always throw.
 */
object StubAdapterOne : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Always throws. The three looked-up strings and both inputs go only into building the
        // error.
        throw ParseErrors.create(reader, StringTable11.decodeChunk1(2127), customScalarAdapters, StringTable7.decodeChunk6(5609), StringTable6.decodeChunk2(13574))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        AdapterValidator.validate(value)
        // Runs after validation. The writer is left untouched, whatever the value was.
        throw NullPointerException()
    }
}
