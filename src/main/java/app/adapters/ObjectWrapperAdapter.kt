/*
 * Converts ObjectWrapperData to and from JSON that holds one nested object. That object is handed
 * to MultiFragmentAdapter wrapped by obj(true), so it is read and written as its own JSON object.
 * toJson writes only the name and value, not the outer braces.
 */
package app.adapters

import app.ngp.ObjectWrapperData
import app.ngp.NgpFriendshipRemoveFriend
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringTable7
import unnamed.StringPoolDelta

object ObjectWrapperAdapter : Adapter<ObjectWrapperData> {
    private val RESPONSE_NAMES = listOf(StringTable7.decodeChunk5(5859)!!)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectWrapperData {
        var ngpFriendshipRemoveFriend: NgpFriendshipRemoveFriend? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ngpFriendshipRemoveFriend = MultiFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws NullPointerException if the key never appeared, because the field is
        // required and has no fallback value.
        return ObjectWrapperData(
            ngpFriendshipRemoveFriend = ngpFriendshipRemoveFriend!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectWrapperData) {
        writer.name(StringPoolDelta.decodeChunk4(5859)!!)
        MultiFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendshipRemoveFriend)
    }
}
