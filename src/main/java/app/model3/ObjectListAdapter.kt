/*
 * Maps LeaderboardEntries to and from JSON as a page-info object plus a list of edges. fromJson
 * fills each field whenever its name is selected, in whatever order the names arrive. writeValue
 * always emits page info first, then edges, and toJson only forwards to writeValue.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogBeta
import unnamed.StringPoolGamma
import unnamed.StringTable9

object ObjectListAdapter : Adapter<LeaderboardEntries> {
    private val selectNames = listOf(
        StringPoolGamma.lookup(9963),
        StringTable9.string(10017),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaderboardEntries {
        var pageInfo: PageInfo? = null
        var edges: List<LeaderboardEdge>? = null

        while (true) {
            when (reader.selectName(selectNames)) {
                // obj(true) wraps TypenameWithObjectAdapter in the buffered object form. The edges
                // use the unbuffered obj() wrapped in list(), which applies it to each array
                // element.
                0 -> pageInfo = TypenameWithObjectAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> edges = PinotSingleFieldAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, so a missing one stays null and !! throws
        // NullPointerException.
        return LeaderboardEntries(
            pageInfo = pageInfo!!,
            edges = edges!!
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntries) {
        writer.name(StringCatalogBeta.string(9963))
        TypenameWithObjectAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name(StringCatalogBeta.string(10017))
        PinotSingleFieldAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LeaderboardEntries) = writeValue(writer, customScalarAdapters, value)
}
