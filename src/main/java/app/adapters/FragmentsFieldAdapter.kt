/*
 * Converts one JSON object into an OnNgpPlayer and back. fromJson first scans the object for a
 * single required value that it keeps as the typename. It then rewinds and passes the whole object
 * to five fragment adapters in turn, and each adapter reads its own fields from that same object.
 * toJson writes the typename and then has each fragment adapter write its fields into that one
 * object. fromJson therefore needs a reader that can rewind to the start of the object.
 */
package app.adapters

import app.model3.AvatarHolderAdapter
import app.model3.BlockFields
import app.model3.ButtonDataAdapter
import app.model3.FriendshipFields
import app.model3.ItemListAdapter
import app.model3.ObjectHolderAdapter
import app.model3.ObjectWrapperAdapter
import app.model3.PlayerFields
import app.model3.PresenceFields
import app.model3.SocialEvidenceFields
import app.ngp.OnNgpPlayer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogZeta
import unnamed.StringPoolTheta

object FragmentsFieldAdapter : Adapter<OnNgpPlayer> {
  /**
   * Holds one name: selectName's index 0 refers to it, and the value found under it becomes the
   * typename.
   */
  private val FIELD_NAMES: List<String> = listOf(
    StringCatalogZeta.resolveKey(5597)
  )

    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): OnNgpPlayer {
        var typename: String? = null
        // Any result from selectName other than 0 ends the loop, so the scan stops when the
        // object's names run out.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader,
                        customScalarAdapters)
                }
                else -> break
            }
        }
        // A missing typename stops parsing here, before any fragment is read, so no partial
        // OnNgpPlayer is ever built.
        if (typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        }
        // Each fragment is read again from the start of the object.
        reader.rewind()
        // The five fragment reads run in this fixed order, and each result is declared non-null,
        // as the OnNgpPlayer constructor below requires.
        val playerFields:
                PlayerFields =
                ButtonDataAdapter.fromJson(reader, customScalarAdapters)
        // Without this rewind the next adapter would start where the previous one stopped rather
        // than at the first field of the object.
        reader.rewind()
        val presenceFields:
                PresenceFields =
                AvatarHolderAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val friendshipFields:
                FriendshipFields =
                ObjectWrapperAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val socialEvidenceFields:
                SocialEvidenceFields =
                ItemListAdapter.fromJson(reader,
                customScalarAdapters)
        reader.rewind()
        val blockFields:
                BlockFields =
                ObjectHolderAdapter.fromJson(reader,
                customScalarAdapters)
        return OnNgpPlayer(
            __typename = typename!!,playerFields = playerFields,
                    presenceFields = presenceFields,friendshipFields =
                    friendshipFields,socialEvidenceFields = socialEvidenceFields,
                    blockFields = blockFields
        )
    }

    /**
     * Writes the typename under its name, then each fragment's fields with no enclosing name, so
     * everything lands in one flat object; opening and closing that object is left to the caller.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpPlayer) {
        writer.name(StringPoolTheta.decodeChunk1(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ButtonDataAdapter.toJson(writer, customScalarAdapters,
                value.playerFields)
        AvatarHolderAdapter.toJson(writer, customScalarAdapters,
                value.presenceFields)
        ObjectWrapperAdapter.toJson(writer, customScalarAdapters,
                value.friendshipFields)
        ItemListAdapter.toJson(writer, customScalarAdapters,
                value.socialEvidenceFields)
        ObjectHolderAdapter.toJson(writer, customScalarAdapters,
                value.blockFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpPlayer) {
        writeValue(writer, customScalarAdapters, value)
    }

    const val VERSION: Int = 8
}
