/*
 * Supplies an adapter for Any whose reads and writes both fail. A read throws the error made by
 * ParseErrors.create. A write first lets AdapterValidator inspect the value, then throws
 * NullPointerException no matter what that check decided.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.validation.AdapterValidator
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringTable3

/**
 * Adapter whose reads always fail and whose writes always throw.
 */
object StubAdapterSeven : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Two of the three strings passed to ParseErrors.create come from StringCatalogBeta, and
        // one comes from StringTable3.
        throw ParseErrors.create(reader, StringCatalogBeta.decodeChunk6(2127), customScalarAdapters, StringTable3.decodeChunk2(5609), StringCatalogBeta.decodeChunk4(13574))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        AdapterValidator.validate(value)
        // Only exceptions leave this method: either this one or one raised inside validate.
        throw NullPointerException()
    }
}
