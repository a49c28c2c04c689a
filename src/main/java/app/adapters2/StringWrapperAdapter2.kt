/*
 * Converts StringWrapperValue to and from a bare JSON string. Reading gets a string from
 * StringFieldReader and maps it with the companion's fromRawValue. Writing emits rawValue
 * unchanged, so a value round-trips only when fromRawValue returns an object whose rawValue equals
 * its input.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.StringWrapperValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogEta

/**
 * Reads and writes [StringWrapperValue] through its raw value.
 */
object StringWrapperAdapter2 : Adapter<StringWrapperValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringWrapperValue {
        // The string read here is the only input to the mapping on the next line.
        val value = StringFieldReader.readString(reader, StringCatalogEta.decodeChunk4(2127), customScalarAdapters, StringCatalogEpsilon.decodeChunk1(5609))
        return StringWrapperValue.Companion.fromRawValue(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StringWrapperValue) {
        // No field name is written here, so the caller must already have placed the writer at a
        // name or an array slot.
        writer.value(value.rawValue)
    }
}
