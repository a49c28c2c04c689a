/*
 * Converts WrappedScalar to and from JSON. fromJson reads one string value through
 * StringFieldReader and passes it to WrappedScalar.fromRawValue. toJson writes the value's
 * rawValue back as a bare value.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.WrappedScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringTable1

object CodeWrapperAdapter : Adapter<WrappedScalar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WrappedScalar {
        val rawValue = StringFieldReader.readString(
            reader,
            StringCatalogAlpha.resolveKey(2127),
            customScalarAdapters,
            StringTable1.decodeChunk5(5609),
        )
        // The value read is turned into a WrappedScalar only through fromRawValue, and this
        // adapter checks nothing itself.
        return WrappedScalar.Companion.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WrappedScalar) {
        // No name is written here, so the caller must already have placed the writer at a field or
        // array slot.
        writer.value(value.rawValue)
    }
}
