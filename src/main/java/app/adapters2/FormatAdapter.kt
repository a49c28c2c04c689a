package app.adapters2

import app.adapters.StringFieldReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringTable7

/**
 * Adapter for the format values of ArtworkParams. Each value is the raw value of the format enum,
 * so it reads a JSON string and writes the raw value back out as a plain string.
 */
object FormatAdapter : Adapter<String> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String =
        StringFieldReader.readString(reader, StringCatalogAlpha.lookup(2127), customScalarAdapters, StringTable7.obtain(5609))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
        writer.value(value)
    }
}
