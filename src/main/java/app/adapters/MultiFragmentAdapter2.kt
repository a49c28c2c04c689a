/*
 * Converts PlayerData to and from JSON by combining four fragment adapters over one object.
 * fromJson scans for the typename and then rewinds before each of ButtonDataAdapter,
 * AvatarHolderAdapter, ObjectWrapperAdapter and ObjectHolderAdapter. This lets each adapter read
 * the whole object and pick out its own fields. toJson writes the typename, then lets each
 * adapter, in the same order, append its fields to the same open object.
 */
package app.adapters

import app.model3.AvatarHolderAdapter
import app.model3.ButtonDataAdapter
import app.model3.ObjectHolderAdapter
import app.model3.ObjectWrapperAdapter
import app.ngp.PlayerData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringTable7

object MultiFragmentAdapter2 : Adapter<PlayerData> {
    const val SIZE = 8

    private val NAMES = listOf(
        StringTable7.decodeChunk3(5597)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PlayerData {
        var typename: String? = null

        // Any selectName result other than 0 ends the scan, leaving typename null if the field
        // never matched.
        while (reader.selectName(NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Throws IllegalStateException on a missing typename, before any fragment is read.
        check(typename != null) { "__typename was not found" }

        // Each fragment adapter reads the whole object, so the reader is rewound before each one.
        reader.rewind()

        // Each fragment here is read without a possible-types check against the typename, unlike a
        // conditional fragment.
        val playerFields = ButtonDataAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()

        val presenceFields = AvatarHolderAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()

        val friendshipFields = ObjectWrapperAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()

        val blockFields = ObjectHolderAdapter.fromJson(reader, customScalarAdapters)

        return PlayerData(
            __typename = typename,
            playerFields = playerFields,
            presenceFields = presenceFields,
            friendshipFields = friendshipFields,
            blockFields = blockFields
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerData
    ) {
        writer.name(StringCatalogAlpha.resolveKey(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // There are no begin or end object calls here; the fragments write their fields into the
        // object the caller opened, and nothing in the output marks which fragment a field came
        // from.
        ButtonDataAdapter.toJson(writer, customScalarAdapters, value.playerFields)

        AvatarHolderAdapter.toJson(writer, customScalarAdapters, value.presenceFields)

        ObjectWrapperAdapter.toJson(writer, customScalarAdapters, value.friendshipFields)

        ObjectHolderAdapter.toJson(writer, customScalarAdapters, value.blockFields)
    }
}
