/*
 * Maps WrapperValueFour to and from a plain JSON string. fromJson reads a string through
 * StringFieldReader and turns it into a value with WrapperValueFour.Companion.fromRawValue. toJson
 * writes rawValue directly, so the text written is exactly the value's stored raw string.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.WrapperValueFour
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogMu
import unnamed.StringTable12

/**
 * Reads and writes [WrapperValueFour] through its raw value.
 */
object WrapperAdapterFour : Adapter<WrapperValueFour> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WrapperValueFour {
        // The string returned here is the only input used to build the result on the next line.
        val value = StringFieldReader.readString(reader, StringTable12.decodeChunk3(2127), customScalarAdapters, StringCatalogMu.decodeChunk1(5609))
        return WrapperValueFour.Companion.fromRawValue(value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WrapperValueFour) {
        // Writes only a value and no name, so the caller must already have written the field name.
        writer.value(value.rawValue)
    }
}
