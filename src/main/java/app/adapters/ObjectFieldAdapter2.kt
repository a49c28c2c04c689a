/*
 * Converts a JSON object with one required nested field into ObjectWrapperData2 and back, handing
 * the nested value to UnionFieldAdapter wrapped by obj(true). Reading stops at the first result
 * that is not position 0 in RESPONSE_NAMES, and writing emits just that one field.
 */
package app.adapters

import app.ngp.NgpFriendshipSendInvitation
import app.ngp.ObjectWrapperData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringTable1
import unnamed.StringTable12

object ObjectFieldAdapter2 : Adapter<ObjectWrapperData2> {
    private val RESPONSE_NAMES: List<String> = listOf(StringTable12.lookup(6298))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectWrapperData2 {
        var data: NgpFriendshipSendInvitation? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object, which lets the wrapped adapter rewind over
                // it. The cast throws ClassCastException if the result is not an
                // NgpFriendshipSendInvitation.
                0 -> data = UnionFieldAdapter.obj(true).fromJson(reader, customScalarAdapters) as NgpFriendshipSendInvitation
                else -> break
            }
        }

        return ObjectWrapperData2(
            data = data!!
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ObjectWrapperData2,
    ) {
        writer.name(StringTable1.lookup(6298))
        UnionFieldAdapter.obj(true).toJson(writer, customScalarAdapters, value.data)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectWrapperData2) =
        writeValue(
            writer,
            customScalarAdapters, value
        )
}
