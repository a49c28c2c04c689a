/*
 * Converts IconEnum to and from a plain JSON string. fromJson reads the string through
 * StringFieldReader.readString and turns it into a constant with IconEnum.safeValueOf. toJson
 * writes the constant's rawValue as a bare value.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.IconEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogEpsilon

/**
 * Maps IconEnum to and from a bare JSON string.
 */
object ScalarValueAdapter2 : Adapter<IconEnum> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): IconEnum {
        // The string read here goes to safeValueOf unchanged; the two looked-up strings are passed
        // along with the reader.
        val raw = StringFieldReader.readString(
            reader,
            StringCatalogAlpha.lookup(2127),
            customScalarAdapters,
            StringCatalogEpsilon.lookup(5609),
        )
        return IconEnum.safeValueOf(raw)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IconEnum
    ) {
        // No field name is written here; any key belongs to the caller, which must write it first.
        writer.value(value.rawValue)
    }
}
