/*
 * The same two-way stub for untyped values as the other error adapters in this package; only the
 * string sources passed to ParseErrors.create differ. fromJson never yields a value, and toJson
 * never writes to the writer.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogDelta
import unnamed.StringTable4

object ErrorStubAdapterB : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any {
        throw ParseErrors.create(
            reader,
            StringCatalogDelta.decode(2127),
            customScalarAdapters,
            StringTable4.read(5609),
            StringTable4.decodeChunk3(13574),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        // The value still passes through AdapterValidator.validate before the throw on the next
        // line, so validate is reached on every call.
        AdapterValidator.validate(value)
        throw NullPointerException()
    }
}
