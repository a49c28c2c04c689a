/*
 * Another untyped stub Adapter: neither fromJson nor toJson completes normally, so any field wired
 * to it fails both when read and when written.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolDelta
import unnamed.StringTable11
import unnamed.StringTable3

object ErrorStubAdapterE : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any {
        // The three lookups use the same numeric keys, 2127, 5609 and 13574, as the other
        // ParseErrors.create calls here, but each goes through a different string source.
        throw ParseErrors.create(
            reader,
            StringTable11.decode(2127),
            customScalarAdapters,
            StringTable3.decode(5609),
            StringPoolDelta.read(13574),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        // validate sees the value before the throw.
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
