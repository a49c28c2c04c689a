/*
 * Reads an NgpCurrentPlayer5 by taking __typename from one pass over the object, rewinding, and
 * handing the same object to StringAndListAdapter2 for the onNGPCurrentPlayer part. toJson mirrors
 * this: it writes __typename and then lets StringAndListAdapter2 write its fields without opening
 * a new object.
 */
package app.adapters

import app.ngp.NgpCurrentPlayer5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringPoolAlpha
import unnamed.StringTable10

object TypenameWrapperAdapter : Adapter<NgpCurrentPlayer5> {

    private val RESPONSE_NAMES = listOf(
        StringPoolAlpha.decodeChunk3(5597),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCurrentPlayer5 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException here, before the delegate adapter
        // reads anything.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        } else {
            // Read the same object again for the fragment fields
            reader.rewind()
        }
        // The rewind above puts the reader back at the object's first key, so this second pass is
        // not limited to the fields after __typename.
        val onNGPCurrentPlayer = StringAndListAdapter2.fromJson(reader, customScalarAdapters)
        return NgpCurrentPlayer5(
            __typename = typename,
            onNGPCurrentPlayer = onNGPCurrentPlayer,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCurrentPlayer5) {
        writer.name(StringTable10.decodeChunk6(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        StringAndListAdapter2.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
    }
}
