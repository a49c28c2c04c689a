/*
 * Converts a PromoVideo to and from JSON as one nullable Video under a single field name. Both
 * directions hand the nested object to StringIntAdapter, wrapped as a nullable object adapter, so
 * a JSON null gives a null video.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogBeta
import unnamed.StringCatalogKappa

object BadgeHolderAdapter : Adapter<PromoVideo> {

    private val fieldNames: List<String> = listOf(
        StringCatalogBeta.resolveString(10758)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoVideo {
        var video: Video? = null
        // The loop runs only while selectName reports index 0 and stops on any other result. A
        // field seen twice keeps its last value, and an absent field leaves video null.
        while (reader.selectName(fieldNames) == 0) {
            video = StringIntAdapter.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        }
        return PromoVideo(video)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoVideo) {
        writer.name(StringCatalogKappa.readString(10758))
        StringIntAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.video)
    }
}
