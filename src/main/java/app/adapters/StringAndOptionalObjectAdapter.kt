/*
 * Maps OnNgpLeaderboard to and from JSON: a required string name and an optional nested
 * current-player entry. The entry is handed to TypenameFragmentAdapter4, wrapped so that a JSON
 * null is accepted and passed through. Reading collects both values in one pass over the object's
 * names, and writing emits them in list order.
 */
package app.adapters

import app.ngp.CurrentPlayerEntry2
import app.ngp.OnNgpLeaderboard
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogMu
import unnamed.StringCatalogZeta
import unnamed.StringPoolTheta
import unnamed.StringTable2

/**
 * Adapter for OnNgpLeaderboard result object
 */
object StringAndOptionalObjectAdapter : Adapter<OnNgpLeaderboard> {

    private val RESPONSE_NAMES = listOf(
        StringTable2.decodeChunk3(571),
        StringCatalogZeta.resolve(8401),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpLeaderboard {
        var name: String? = null
        var currentPlayerEntry: CurrentPlayerEntry2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) asks the library to buffer the nested object, which lets the delegate
                // rewind and read it more than once. nullable() makes a JSON null give null
                // instead of an error.
                1 -> currentPlayerEntry = TypenameFragmentAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OnNgpLeaderboard(name!!, currentPlayerEntry)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpLeaderboard) {
        writer.name(StringCatalogMu.fetch(571))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(StringPoolTheta.fetch(8401))
        TypenameFragmentAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentPlayerEntry)
    }
}
