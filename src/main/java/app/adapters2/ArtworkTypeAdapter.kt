package app.adapters2

import app.adapters.StringFieldReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringTable7

/**
 * Adapter for ArtworkParams.artworkType. The field holds the raw value of the artwork type enum,
 * so it reads a JSON string and writes the raw value back out as a plain string, or null.
 */
object ArtworkTypeAdapter : Adapter<String?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String? =
        StringFieldReader.readString(reader, StringCatalogAlpha.lookup(2127), customScalarAdapters, StringTable7.obtain(5609))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String?) {
        if (value == null) writer.nullValue() else writer.value(value)
    }
}
