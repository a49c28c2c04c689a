/*
 * Has the same shape as ScalarValueAdapter2 but handles EnumConstantV02. The raw string read by
 * StringFieldReader.readString is mapped with fromRawValue. A constant is written out via rawValue
 * and read back via fromRawValue.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.EnumConstantV02
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolDelta
import unnamed.StringTable10

object ScalarValueAdapterB : Adapter<EnumConstantV02> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnumConstantV02 {
        val raw = StringFieldReader.readString(
            reader,
            StringPoolDelta.resolveString(2127),
            customScalarAdapters,
            StringTable10.read(5609),
        )
        // fromRawValue is reached through the Companion explicitly. The raw string is passed
        // exactly as read, with no trimming or case change here.
        return EnumConstantV02.Companion.fromRawValue(raw)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnumConstantV02
    ) {
        // Writes a bare value with no name; the enclosing key is the caller's job.
        writer.value(value.rawValue)
    }
}
