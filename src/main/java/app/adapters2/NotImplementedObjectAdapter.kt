/*
 * Blocks Platform2Input from being read or written. fromJson throws the error from
 * ParseErrors.createError without consuming any input. toJson validates the value and then always
 * throws.
 */
package app.adapters2

import app.adapters.ParseErrors
import app.graphql.schema.Platform2Input
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.validation.AdapterValidator
import unnamed.StringCatalogIota
import unnamed.StringPoolAlpha
import unnamed.StringPoolEta

object NotImplementedObjectAdapter : Adapter<Platform2Input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Platform2Input {
        throw ParseErrors.createError(
            reader,
            StringCatalogIota.decodeChunk4(2127),
            customScalarAdapters,
            StringPoolAlpha.resolveKey(5609),
            StringPoolEta.decodeChunk5(13574),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Platform2Input) {
        // If AdapterValidator.validate throws, that exception replaces the NullPointerException
        // below. The writer is never touched on either path.
        AdapterValidator.validate(value)
        // Writing this type always fails.
        throw NullPointerException()
    }
}
