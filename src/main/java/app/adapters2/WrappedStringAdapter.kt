/*
 * Converts Region to and from a bare JSON string, reading through StringFieldReader and writing
 * rawValue directly.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.Region
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringCatalogZeta

/**
 * Reads and writes Region as its raw string value, resolved via the
 * Region.fromRawValue factory.
 */
internal object WrappedStringAdapter : Adapter<Region> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Region {
        // StringFieldReader gets the reader, the adapters and two catalog entries, and the string
        // it returns goes straight to Region.fromRawValue.
        val str = StringFieldReader.readString(reader, StringCatalogZeta.readEntry(2127), customScalarAdapters, StringCatalogIota.lookupString(5609))
        return Region.fromRawValue(str)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Region
    ) {
        // Only a value is written, with no key, so the caller must already have written the member
        // name or be inside an array.
        writer.value(value.rawValue)
    }
}
