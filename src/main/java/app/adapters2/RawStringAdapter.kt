/*
 * Maps Platform2 to and from a single JSON string. fromJson reads the string via StringFieldReader
 * and converts it with Platform2.safeValueOf. toJson writes the value's rawValue back.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.Platform2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEpsilon
import unnamed.StringTable6

object RawStringAdapter : Adapter<Platform2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Platform2 {
        val rawValue = StringFieldReader.readString(
            reader,
            StringTable6.decodeChunk1(2127),
            customScalarAdapters,
            StringPoolEpsilon.decodeChunk4(5609),
        )
        // Every string read goes straight to safeValueOf. This adapter adds no handling of its own
        // for strings that match no entry.
        return Platform2.Companion.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Platform2) {
        // Writes only the value, with no name, so the caller chooses the field or array position.
        writer.value(value.rawValue)
    }
}
