/*
 * Rejects every read and write of values typed as Any. fromJson always throws what
 * ParseErrors.create builds, and toJson always throws.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringTable6

object ReadUnsupportedAdapterOne : Adapter<Any> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any {
        val q = StringTable6.fetch(5609)
        val opName = StringPoolBeta.lookup(13574)
        throw ParseErrors.create(reader, StringPoolDelta.lookup(2127), customScalarAdapters, q, opName)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        // Validation runs first, so any exception from validate is the one the caller receives.
        // Otherwise the caller gets a NullPointerException, and nothing is written either way.
        AdapterValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }
}
