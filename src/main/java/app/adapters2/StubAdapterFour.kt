/*
 * Gives an Any-typed adapter whose both directions end in an exception. A read throws the
 * ParseErrors.create result without touching the reader. A write calls AdapterValidator.validate
 * on the value, then throws NullPointerException whatever the value was.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringPoolKappa
import unnamed.StringTable12

/**
 * Adapter whose reads always fail and whose writes always throw.
 */
object StubAdapterFour : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // The reader and customScalarAdapters are only passed on to build the error. No token is
        // read before it is thrown.
        throw ParseErrors.create(reader, StringCatalogEta.resolveKey(2127), customScalarAdapters, StringPoolKappa.decodeChunk4(5609), StringTable12.decodeChunk6(13574))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        AdapterValidator.validate(value)
        // Unconditional: no branch of toJson writes anything to the writer.
        throw NullPointerException()
    }
}
