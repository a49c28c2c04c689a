/*
 * Maps EnumConstants to and from JSON. Reading pulls a string through StringFieldReader.readString
 * and turns it into a constant with EnumConstants.fromValue. Writing emits the constant's
 * rawValue.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.EnumConstants
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolDelta
import unnamed.StringTable7

object StringScalarAdapter2 : Adapter<EnumConstants> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnumConstants =
        StringFieldReader.readString(
            reader = reader,
            typeName = StringPoolDelta.decode(2127),
            adapters = customScalarAdapters,
            path = StringTable7.resolveKey(5609),
        ).let { EnumConstants.fromValue(it) }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnumConstants) {
        // Only a bare value is written, so the caller must already have written the field name or
        // be positioned inside an array.
        writer.value(value.rawValue)
    }
}
