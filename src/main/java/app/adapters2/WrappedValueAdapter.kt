/*
 * Converts ConfigFlagType to and from JSON. fromJson parses what StringFieldReader.readString
 * returns with ConfigFlagType.safeParse, and toJson writes the value's name property as a bare
 * value.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.ConfigFlagType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringPoolDelta

object WrappedValueAdapter : Adapter<ConfigFlagType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ConfigFlagType {
        val candidate = StringFieldReader.readString(
            reader,
            StringPoolDelta.resolve(2127),
            customScalarAdapters,
            StringCatalogIota.query(5609)
        )
        return ConfigFlagType.safeParse(candidate)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConfigFlagType
    ) {
        // The output uses name rather than a rawValue, so reading the value back relies on
        // safeParse accepting that name.
        writer.value(value.name)
    }
}
