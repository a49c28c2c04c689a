/*
 * Converts OnNGPLeaderboard2 to and from JSON with a required string name and an optional nested
 * topEntries object handled by ItemFragmentAdapter. fromJson fills both slots by the index
 * selectName returns and checks only that name was seen. toJson writes name first and topEntries
 * second, each as a name and value pair.
 */
package app.adapters

import app.ngp.OnNGPLeaderboard2
import app.ngp.TopEntries
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringCatalogGamma
import unnamed.StringCatalogZeta
import unnamed.StringTable6

object StringAndObjectAdapter : Adapter<OnNGPLeaderboard2> {
    private val RESPONSE_NAMES = listOf(StringCatalogGamma.decodeChunk6(571)!!, StringCatalogZeta.decodeChunk4(7444)!!)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNGPLeaderboard2 {
        var name: String? = null
        var topEntries2: TopEntries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the nested object as one unit, and nullable() turns a JSON null
                // into a null topEntries2, which is also what a missing key leaves.
                1 -> topEntries2 = ItemFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // name!! throws NullPointerException if the name key was missing.
        return OnNGPLeaderboard2(
            name = name!!,
            topEntries = topEntries2
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNGPLeaderboard2) {
        writer.name(StringCatalogBeta.decodeChunk2(571)!!)
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name(StringTable6.decodeChunk2(7444)!!)
        ItemFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.topEntries)
    }
}
