/*
 * Converts PlayerFields to and from JSON through Apollo's streaming reader and writer, with a
 * required id string and an optional publicIdentity object whose parsing is delegated to
 * NavigationAdapter.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogDelta
import unnamed.StringCatalogLambda
import unnamed.StringPoolZeta
import unnamed.StringTable10

object ButtonDataAdapter : Adapter<PlayerFields> {

    /**
     * Order matters: selectName returns the position in this list, so index 0 must stay the id
     * name and 1 the publicIdentity name.
     */
    private val FIELD_NAMES = listOf(
        StringPoolZeta.resolveString(1300),
        StringCatalogLambda.resolveKey(8639)
    )

    const val SIZE = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerFields {
        var id: String? = null
        var publicIdentity: PublicIdentity3? = null

        // Fields may arrive in either order; the loop ends at the first index other than 0 or 1.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> publicIdentity = NavigationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id is required, so a response without it fails here with a NullPointerException, while a
        // missing publicIdentity just stays null.
        return PlayerFields(
            id = id!!,
            publicIdentity = publicIdentity,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerFields,
    ) {
        writer.name(StringCatalogDelta.resolveKey(1300))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(StringTable10.decodeChunk3(8639))
        // The nullable wrapper lets a null publicIdentity be written as a JSON null under its
        // name.
        NavigationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.publicIdentity)
    }
}
