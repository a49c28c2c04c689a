/*
 * Parses and writes an OnNGPPlayer, which combines a __typename with five fragment parts taken
 * from one JSON object. fromJson first scans for __typename, then rewinds before each fragment
 * adapter so that each one reads its own fields from the full object. toJson reverses this,
 * writing the typename and then each fragment's fields into the same flat object.
 */
package app.adapters

import app.model3.AvatarHolderAdapter
import app.model3.ButtonDataAdapter
import app.model3.ItemListAdapter
import app.model3.ObjectHolderAdapter
import app.model3.ObjectWrapperAdapter
import app.ngp.OnNGPPlayer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogMu
import unnamed.StringPoolEta

object TypedNodeAdapter3 : Adapter<OnNGPPlayer> {
    private val fieldNames = listOf(StringCatalogMu.resolveKey(5597))

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnNGPPlayer {
        var typename: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Unlike the optional string fields elsewhere, StringAdapter expects a non-null
                // string here.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fails with an IllegalStateException before any fragment is parsed if the object has no
        // __typename.
        check(typename != null) {
            "__typename was not found"
        }

        // Each fragment reads the same object from its start, so the reader is rewound first.
        reader.rewind()
        // Each rewind relies on the reader being able to replay the current object.
        val playerFields = ButtonDataAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val presenceFields = AvatarHolderAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val friendshipFields = ObjectWrapperAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val socialEvidenceFields = ItemListAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val blockFields = ObjectHolderAdapter.fromJson(reader, customScalarAdapters)

        // The arguments are positional, so their order must match OnNGPPlayer's constructor.
        return OnNGPPlayer(typename, playerFields, presenceFields, friendshipFields,
            socialEvidenceFields, blockFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnNGPPlayer,
    ) {
        // No object is opened here, so the typename and all five fragments' fields end up side by
        // side in whatever object the caller has open.
        writer.name(StringPoolEta.resolveString(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragments are written in the same order they are read, one after another.
        ButtonDataAdapter.toJson(writer, customScalarAdapters, value.playerFields)
        AvatarHolderAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
        ObjectWrapperAdapter.toJson(writer, customScalarAdapters, value.friendshipFields)
        ItemListAdapter.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
        ObjectHolderAdapter.toJson(writer, customScalarAdapters, value.blockFields)
    }

}
