/*
 * Converts EnumTypeRegistry to and from a JSON string: reading goes through StringFieldReader and
 * then EnumTypeRegistry.ADAPTER.fromString, and writing emits rawValue.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.EnumTypeRegistry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringTable5

// Adapter for EnumTypeRegistry, read from and written as its raw value
object ScalarWrapperAdapter : Adapter<EnumTypeRegistry> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EnumTypeRegistry {
        val rawValue = StringFieldReader.readString(reader, StringTable5.read(2127), customScalarAdapters, StringCatalogAlpha.text(5609))
        // What a string with no matching entry turns into is decided by fromString, not here.
        return EnumTypeRegistry.ADAPTER.fromString(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnumTypeRegistry,
    ) {
        // Writes a bare value with no key, so inside an object the caller must have written the
        // name first.
        writer.value((value as EnumTypeRegistry).rawValue)
    }
}
