/*
 * Converts a RecommendedTrailer to and from the fields of one JSON object. Its single nullable
 * video field is handed to ContextualRecordAdapter, wrapped with obj(true) and nullable(). toJson
 * writes only the field name and value, never opening or closing the object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogGamma
import unnamed.StringTable6

object ItemsHolderAdapter : Adapter<RecommendedTrailer> {
  /**
   * Only name fromJson matches; selectName reports index 0 for it.
   */
  private val FIELD_NAMES: List<String> = listOf(
    StringCatalogGamma.resolveKey(10758)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecommendedTrailer {
    var video: Video2? = null
    // The loop ends once selectName reports no further match from FIELD_NAMES, so an absent video
    // field leaves video null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> video = ContextualRecordAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }
    return RecommendedTrailer(
      video = video
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendedTrailer,
  ) {
    // The name comes from a different lookup than FIELD_NAMES with the same key, and fromJson
    // reads this output back only when both give the same text.
    writer.name(StringTable6.decodeChunk3(10758))
    ContextualRecordAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.video)
  }
}
