/*
 * Converts SimilarGames to and from response JSON. fromJson first scans for the typename, then
 * rewinds and replays the same object through EntityAdapter2 and NodeWrapperAdapter so that each
 * adapter fills its own part. toJson writes the typename and then lets both adapters append their
 * fields to the same open object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogLambda
import unnamed.StringTable6

object ContentItemAdapter : Adapter<SimilarGames> {
    private val selectNames = listOf(StringCatalogLambda.decode(5597))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarGames {
        var typename: String? = null

        // Only index 0 is known, so any other selector result ends the scan.
        while (true) {
            when (reader.selectName(selectNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (typename == null) throw IllegalStateException("__typename was not found".toString())

        // Rewinding before each delegate lets both adapters see every field again, including those
        // already passed while looking for the typename.
        reader.rewind()
        val gameSummary = EntityAdapter2.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val gameArtwork = NodeWrapperAdapter.fromJson(reader, customScalarAdapters)
        return SimilarGames(typename, gameSummary, gameArtwork)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarGames) {
        writer.name(StringTable6.entry(5597))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        EntityAdapter2.toJson(writer, customScalarAdapters, value.gameSummary)
        NodeWrapperAdapter.toJson(writer, customScalarAdapters, value.gameArtwork)
    }
}
