/*
 * Maps WrapperValueThree to and from a single JSON string value. Reading takes a string from
 * StringFieldReader and passes it to WrapperValueThree.Companion.fromRawValue. Writing emits
 * rawValue as is, so how the read and write directions match up depends on what fromRawValue keeps
 * in rawValue.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.WrapperValueThree
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogNu
import unnamed.StringTable4

/**
 * Reads and writes [WrapperValueThree] through its raw value.
 */
object WrapperAdapterThree : Adapter<WrapperValueThree> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WrapperValueThree {
        // The reader, the adapters and two looked-up strings are passed to StringFieldReader; only
        // its returned string is used afterwards.
        val value = StringFieldReader.readString(reader, StringTable4.decodeChunk1(2127), customScalarAdapters, StringCatalogNu.decodeChunk6(5609))
        return WrapperValueThree.Companion.fromRawValue(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WrapperValueThree) {
        // Emits the stored raw string as a bare value, with no surrounding object and no name.
        writer.value(value.rawValue)
    }
}
