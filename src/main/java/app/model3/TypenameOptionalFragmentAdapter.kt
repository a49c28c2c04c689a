/*
 * Builds a MovieOrShowEntity by reading the object's __typename, rewinding, and letting
 * RecordAdapter read the same object again when that typename is one of the five listed types;
 * otherwise videoSummaryData is null. writeData writes the typename and, if present, the summary's
 * fields into the same object without opening or closing it, and toJson forwards to writeData.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogEta
import unnamed.StringCatalogZeta
import unnamed.StringPoolAlpha
import unnamed.StringPoolIota
import unnamed.StringTable11
import unnamed.StringTable3
import unnamed.StringTable7

object TypenameOptionalFragmentAdapter : Adapter<MovieOrShowEntity> {
  private val selectionNames: List<String> = buildList {
    add(StringCatalogZeta.resolveKey(5597))
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MovieOrShowEntity {
    var __typename: String? = null
    // selectName gives 0 for the one selected name and -1 at the end of the object. Other fields
    // are skipped, and a repeated __typename keeps the last value.
    while (reader.selectName(selectionNames) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // A missing typename throws IllegalStateException, because the type check below cannot run
    // without it.
    check(__typename != null) {
      "__typename was not found".toString()
    }
    // The scan above consumed the object's fields, so the reader returns to the start before
    // RecordAdapter reads them.
    reader.rewind()
    val videoSummaryData = if (possibleTypes(StringTable11.decodeChunk3(11575), StringPoolAlpha.resolveString(11576), StringCatalogEta.resolveKey(11577), StringTable3.decodeChunk3(11578), StringTable7.decodeChunk3(11579)).evaluate(customScalarAdapters.variables(), __typename)) {
      RecordAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return MovieOrShowEntity(
      typename = __typename,
      videoSummaryData = videoSummaryData
    )
  }

  fun writeData(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MovieOrShowEntity) {
    writer.name(StringPoolIota.resolveString(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    val videoSummaryData = value.videoSummaryData
    // When the summary is null, only the typename is written.
    if (videoSummaryData != null) {
      RecordAdapter.toJson(writer, customScalarAdapters, videoSummaryData)
    }
  }

  const val version: Int = 8

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MovieOrShowEntity) {
    writeData(writer, customScalarAdapters, value)
  }
}
