/*
 * Converts IdValue2 to and from JSON. Reading fetches a string via StringFieldReader.readString
 * and maps it with IdValue2.fromValue. Writing emits the instance's rawValue.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.IdValue2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolIota
import unnamed.StringTable9

object ValueScalarAdapter : Adapter<IdValue2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValue2 =
        StringFieldReader.readString(
            reader = reader,
            typeName = StringPoolIota.decode(2127),
            adapters = customScalarAdapters,
            path = StringTable9.decodeChunk(5609),
        ).let { IdValue2.fromValue(it) }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdValue2) {
        // Writes only the bare value, so the enclosing field name must already be on the writer,
        // or the writer must be inside an array.
        writer.value(value.rawValue)
    }
}
