/*
 * Maps ImageData to and from one JSON value. fromJson reads the text with
 * StringFieldReader.readString and passes it to ImageData.safeValueOf, and toJson writes the data
 * property.
 */
package app.adapters2

import app.adapters.StringFieldReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.ImageData
import unnamed.StringCatalogMu
import unnamed.StringCatalogNu

public object WrappedResultAdapter : Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val key = StringFieldReader.readString(
            reader,
            StringCatalogNu.resolveKey(2127),
            customScalarAdapters,
            StringCatalogMu.resolveKey(5609)
        )
        return ImageData.safeValueOf(key)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        // value is typed as Any, so a non-ImageData argument throws ClassCastException here before
        // anything is written.
        val result = value as ImageData
        writer.value(result.data)
    }
}
