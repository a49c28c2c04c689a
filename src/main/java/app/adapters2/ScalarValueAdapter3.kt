package app.adapters2

import app.graphql.schema.ScalarValue
import app.adapters.StringFieldReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable1
import unnamed.StringVaultKappa

// Adapter for ScalarValue (scalar type)
object ScalarValueAdapter3 : Adapter<ScalarValue> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ScalarValue {
        // Reads the token as a string. Turning it into a ScalarValue is left to
        // ScalarValue.safeValueOf.
        val rawValue = StringFieldReader.readString(reader, StringVaultKappa.read(2127), customScalarAdapters, StringTable1.text(5609))
        return ScalarValue.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScalarValue,
    ) {
        // Throws if value is not a ScalarValue. Only its wrapped value is written, as a plain JSON
        // value.
        writer.value((value as ScalarValue).rawValue)
    }
}
