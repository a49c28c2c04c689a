/*
 * Converts Info2 to and from a JSON object with one optional boolean field; toJson writes just the
 * name and value, leaving the braces to the caller.
 */
package app.adapters

import app.ngp.Info2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolZeta
import unnamed.StringTable12

object BooleanBoxAdapter : Adapter<Info2> {
    private val FIELD_NAMES = listOf(StringTable12.decodeChunk3(4468))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Info2 {
        var success: Boolean? = null

        // Any result but 0 ends the loop; a repeated field keeps its last value, and a missing one
        // leaves success null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }

        return Info2(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Info2) {
        writer.name(StringPoolZeta.decodeChunk5(4468))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

}
