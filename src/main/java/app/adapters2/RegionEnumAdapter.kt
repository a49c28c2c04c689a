package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.RegionEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6edu6cbu6c9_
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6

/**
 * Reads and writes [RegionEnum] as its raw string value.
 */
object RegionEnumAdapter : Adapter<RegionEnum> {
    /**
     * This adapter only extracts the string through StringFieldReader. Converting the text to a
     * constant, and handling unknown text, is left to RegionEnum.fromRawValue.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RegionEnum {
        val rawValue = StringFieldReader.readString(reader, u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`ۆۀۓ`(2127), customScalarAdapters, _u6edu6cbu6c9_.`ۅۋۻ_ێ۴ۑۘۉ`(5609))
        return RegionEnum.fromRawValue(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegionEnum,
    ) {
        // Writes rawValue, the same string form that fromJson passes to fromRawValue.
        writer.value(value.rawValue)
    }
}
