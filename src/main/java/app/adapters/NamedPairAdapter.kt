/*
 * Reads and writes an OnNGPLeaderboard as a JSON object with two entries: a required string and an
 * optional nested object decoded by TypedFragmentAdapter. fromJson fills local variables by each
 * key's position in FIELD_NAMES until no more keys match. writeValue then emits both keys in the
 * same order.
 */
package app.adapters

import app.ngp.OnNGPLeaderboard
import app.ngp.PlayerCentricEntries
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogZeta
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringTable11

object NamedPairAdapter : Adapter<OnNGPLeaderboard> {
    /**
     * Position matters here: index 0 feeds name and index 1 feeds playerCentricEntries, so a key
     * found at index 1 takes the nested-object branch.
     */
    private val FIELD_NAMES = listOf(StringTable11.decodeChunk3(0x23B), StringPoolBeta.resolveKey(0x22D7))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPLeaderboard {
        var name: String? = null
        var playerCentricEntries: PlayerCentricEntries? = null
        while (true) {
            val selected = reader.selectName(FIELD_NAMES)
            when (selected) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object before TypedFragmentAdapter reads it, and
                // nullable() turns a JSON null into a null field.
                1 -> playerCentricEntries = TypedFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the first key is missing, name!! throws a NullPointerException, while a missing
        // second key just leaves the entries null.
        return OnNGPLeaderboard(name!!, playerCentricEntries)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPLeaderboard) {
        val name = value.name
        val playerCentricEntries = value.playerCentricEntries
        writer.name(StringPoolDelta.resolveKey(0x23B))
        StringAdapter.toJson(writer, customScalarAdapters, name)
        writer.name(StringCatalogZeta.resolveKey(0x22D7))
        TypedFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, playerCentricEntries)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnNGPLeaderboard) {
        writeValue(writer, adapters, value)
    }
}
