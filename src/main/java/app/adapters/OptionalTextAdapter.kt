/*
 * Converts a FriendshipNotFoundError, which holds one nullable text value, to and from JSON.
 * fromJson reads that field, and toJson delegates to writeOptionalText, which writes it under a
 * name taken from a separate lookup.
 */
package app.adapters

import app.ngp.FriendshipNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6edu6cbu6c9_

object OptionalTextAdapter : Adapter<FriendshipNotFoundError> {
    private val textSelection = listOf(
        _u6edu6cbu6c9_.`ہۡ۱ۨۥ`(7305)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipNotFoundError {
        var text: String? = null

        // The loop ends once selectName returns anything but 0; a missing field leaves text null,
        // and a JSON null is accepted as null.
        while (reader.selectName(textSelection) == 0) {
            text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return FriendshipNotFoundError(text)
    }

    fun writeOptionalText(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipNotFoundError) {
        writer.name(_u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`_۱ۉ۹ۋۉۧے`(7305))
        // A null description is written as a JSON null, so the name/value pair is emitted on every
        // call.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipNotFoundError) {
        writeOptionalText(writer, customScalarAdapters, value)
    }

}
