/*
 * Converts PageUrlValue to and from a single JSON value. fromJson passes what
 * StringFieldReader.readString returns to PageUrlValue.safeParse, and toJson writes rawValue back.
 */
package app.adapters2

import app.adapters.StringFieldReader
import app.graphql.schema.PageUrlValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolIota
import unnamed.StringTable8

object ScalarValueAdapter : Adapter<PageUrlValue> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PageUrlValue {
        val candidate = StringFieldReader.readString(
            reader,
            StringPoolIota.provide(2127),
            customScalarAdapters,
            StringTable8.obtain(5609)
        )
        return PageUrlValue.safeParse(candidate)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageUrlValue
    ) {
        // Only a bare value is written, so the enclosing adapter must already have written the
        // field name.
        writer.value(value.rawValue)
    }
}
