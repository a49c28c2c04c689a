package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.BrandLogoAlignEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringTable7

/**
 * Adapter for BrandLogoAlignEnum. It reads a JSON string and writes its rawValue back out as a
 * plain string.
 */
object ScalarCodeAdapter : Adapter<BrandLogoAlignEnum> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BrandLogoAlignEnum {
        val candidate = StringFieldReader.readString(
            reader,
            StringCatalogAlpha.lookup(2127),
            customScalarAdapters,
            StringTable7.obtain(5609)
        )
        // This adapter does no checks of its own on the string. Any validation or rejection is up
        // to safeParse.
        return BrandLogoAlignEnum.safeValueOf(candidate)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrandLogoAlignEnum
    ) {
        writer.value(value.rawValue)
    }
}
