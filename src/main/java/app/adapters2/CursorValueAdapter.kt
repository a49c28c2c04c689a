/*
 * Converts BadgePadGravityEnum to and from JSON for Apollo. fromJson reads one value through
 * StringFieldReader and maps it with safeValueOf. toJson writes the enum's rawValue as a bare JSON
 * value. The object holds no state, so one instance can serve every call.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.BadgePadGravityEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringTable7

/**
 * Adapter for BadgePadGravityEnum. It reads a JSON string and writes the cursor property back out as a
 * plain string.
 */
object CursorValueAdapter : Adapter<BadgePadGravityEnum> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BadgePadGravityEnum {
        val candidate = StringFieldReader.readString(
            reader,
            StringCatalogAlpha.lookup(2127),
            customScalarAdapters,
            StringTable7.obtain(5609)
        )
        // Which constant the read value maps to, and what happens to a value it does not match, is
        // decided inside safeValueOf, not here.
        return BadgePadGravityEnum.safeValueOf(candidate)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BadgePadGravityEnum
    ) {
        // No name is written here, so the caller must already have written the field name or
        // opened an array.
        writer.value(value.rawValue)
    }
}
