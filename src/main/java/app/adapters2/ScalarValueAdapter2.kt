package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.ScalarValue2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogEpsilon

/**
 * Maps ScalarValue2 to and from a bare JSON string.
 */
object ScalarValueAdapter2 : Adapter<ScalarValue2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ScalarValue2 {
        val raw = StringFieldReader.readString(
            reader,
            StringCatalogAlpha.lookup(2127),
            customScalarAdapters,
            StringCatalogEpsilon.lookup(5609),
        )
        // The conversion is left to fromRawValue. toJson writes back rawValue, the same text this
        // path reads.
        return ScalarValue2.Companion.safeValueOf(raw)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScalarValue2
    ) {
        writer.value(value.rawValue)
    }
}
