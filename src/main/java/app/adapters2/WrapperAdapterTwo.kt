/*
 * Converts EnumTypeHolder to and from a JSON string. Unlike the other wrapper adapters, the read
 * side maps the string with the companion's safeValueOf rather than fromRawValue. The write side
 * emits rawValue, so what gets written is the holder's raw text, not a name produced here.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.EnumTypeHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringCatalogTheta

/**
 * Reads and writes [EnumTypeHolder] through its raw value.
 */
object WrapperAdapterTwo : Adapter<EnumTypeHolder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnumTypeHolder {
        // The string comes from StringFieldReader, which is given the reader, the adapters and two
        // looked-up strings.
        val value = StringFieldReader.readString(reader, StringCatalogBeta.decodeChunk1(2127), customScalarAdapters, StringCatalogTheta.decodeChunk1(5609))
        return EnumTypeHolder.Companion.safeValueOf(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnumTypeHolder) {
        // A single string value goes out with no name, so the caller handles field naming and
        // nesting.
        writer.value(value.rawValue)
    }
}
