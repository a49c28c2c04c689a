package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.RoundedCornersEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringTable7

/**
 * Adapter for RoundedCornersEnum. It reads a JSON string and writes its rawValue back out as a
 * plain string.
 */
object OptionValueAdapter : Adapter<RoundedCornersEnum> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RoundedCornersEnum {
        val candidate = StringFieldReader.readString(
            reader,
            StringCatalogAlpha.lookup(2127),
            customScalarAdapters,
            StringTable7.obtain(5609)
        )
        // This adapter does no checks of its own on the string. Any validation or rejection is up
        // to safeParse.
        return RoundedCornersEnum.safeValueOf(candidate)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RoundedCornersEnum
    ) {
        writer.value(value.rawValue)
    }
}
