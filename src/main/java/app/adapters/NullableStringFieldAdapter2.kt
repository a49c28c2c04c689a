/*
 * Maps a JSON object holding one nullable string field to and from
 * FriendshipInvitationNotFoundError, using the Apollo JsonReader and JsonWriter. fromJson collects
 * the field by looking up names and then builds the value. toJson delegates to writeValue, which
 * emits only the name-value pair, so the caller must already have opened the enclosing object.
 */
package app.adapters

import app.ngp.FriendshipInvitationNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringPoolEta

object NullableStringFieldAdapter2 : Adapter<FriendshipInvitationNotFoundError> {
    private val RESPONSE_NAMES: List<String> = listOf(StringPoolEta.decode(7305))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipInvitationNotFoundError {
        var description: kotlin.String? = null
        while (true) {
            // selectName gives the position of the current name in RESPONSE_NAMES: position 0
            // fills description, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field never appears, description stays null and the error object is still built.
        return FriendshipInvitationNotFoundError(
            description = description
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: FriendshipInvitationNotFoundError) {
        writer.name(StringCatalogBeta.decode(7305))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FriendshipInvitationNotFoundError,
    ) = writeValue(writer,customScalarAdapters,value)
}
