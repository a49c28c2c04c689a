/*
 * Reads and writes VideoSummaryData as JSON through Apollo's streaming API. fromJson checks each
 * field against a four-name list, keeps the latest value seen for each one, and then builds the
 * record. The type name, video id and entity id are required, while the title may be null.
 * Serialization writes all four fields in list order and emits the title as JSON null when it is
 * absent.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogMu
import unnamed.StringCatalogZeta
import unnamed.StringPoolDelta
import unnamed.StringTable1
import unnamed.StringTable10
import unnamed.StringTable3
import unnamed.StringTable6
import unnamed.StringTable7

object RecordAdapter : Adapter<VideoSummaryData> {
  /**
   * Each position here is what a when branch in fromJson matches: 0 is the type name, 1 the video
   * id, 2 the entity id and 3 the title.
   */
  private val responseNames = listOf(
    StringTable3.decodeChunk3(5597),
    StringTable1.decodeChunk3(5698),
    StringTable7.decodeChunk3(5697),
    StringPoolDelta.resolveString(5894)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoSummaryData {
    var typename: String? = null
    var videoId: Int? = null
    var unifiedEntityId: String? = null
    var title: String? = null

    // The loop stops as soon as selectName returns an index outside 0 to 3.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> { typename = StringAdapter.fromJson(reader, customScalarAdapters) }
        1 -> { videoId = IntAdapter.fromJson(reader, customScalarAdapters) }
        2 -> { unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters) }
        3 -> { title = NullableStringAdapter.fromJson(reader, customScalarAdapters) }
        else -> break
      }
    }

    // Any required field that never appeared makes its !! throw NullPointerException.
    return VideoSummaryData(
      __typename = typename!!,
      videoId = videoId!!,
      unifiedEntityId = unifiedEntityId!!,
      title = title
    )
  }

  private fun writeRecord(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoSummaryData) {
    writer.name(StringTable6.decodeChunk3(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(StringTable10.decodeChunk3(5698))
    IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
    writer.name(StringCatalogZeta.resolveKey(5697))
    StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
    writer.name(StringCatalogMu.resolveKey(5894))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoSummaryData) {
    writeRecord(writer, customScalarAdapters, value)
  }
}
