/*
 * Converts a friendship invitation between JSON and FriendshipReceivedInvitation. It has two
 * fields: createdAt, which may be any JSON shape and goes through AnyAdapter, and sender, a nested
 * object handled by ProfileAdapter. fromJson gathers the fields in any order and builds the result
 * once the object ends. toJson writes only the two name/value pairs, so the caller must open and
 * close the enclosing object.
 */
package app.adapters

import app.ngp.FriendshipReceivedInvitation
import app.ngp.Sender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogIota
import unnamed.StringCatalogMu
import unnamed.StringTable10
import unnamed.StringTable6

object AnyAndObjectAdapter : Adapter<FriendshipReceivedInvitation> {
    /**
     * The order matters because selectName returns an index into this list: 0 fills createdAt and
     * 1 fills sender.
     */
    private val selectionNames: List<String> = listOf(StringCatalogIota.resolveKey2(5749), StringTable10.decodeChunk2(6214))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipReceivedInvitation {
        var createdAt: Any? = null
        var sender: Sender? = null
        // selectName skips names that are not in the list and returns -1 when the object has no
        // more fields, which ends the loop.
        loop@ while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> sender = ProfileAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required, so if either key never appeared, !! throws
        // NullPointerException here.
        return FriendshipReceivedInvitation(
            createdAt = createdAt!!,
            sender = sender!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipReceivedInvitation) {
        writer.name(StringTable6.decodeChunk2(5749))
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name(StringCatalogMu.resolveKey2(6214))
        ProfileAdapter.obj(true).toJson(writer, customScalarAdapters, value.sender)
    }
}
