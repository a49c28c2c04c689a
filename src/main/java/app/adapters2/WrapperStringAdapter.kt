/*
 * Maps GateLocation to and from one JSON string. fromJson reads the string through
 * StringFieldReader and converts it with GateLocation.safeValueOf. toJson writes rawValue back
 * with no name of its own.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.GateLocation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolEta
import unnamed.StringTable8

object WrapperStringAdapter : Adapter<GateLocation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GateLocation {
        val rawValue = StringFieldReader.readString(
            reader,
            StringPoolEta.decodeChunk1(2127),
            customScalarAdapters,
            StringTable8.decodeChunk2(5609),
        )
        // No check is made on the string here, so any string StringFieldReader returns reaches
        // safeValueOf.
        return GateLocation.Companion.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GateLocation) {
        writer.value(value.rawValue)
    }
}
