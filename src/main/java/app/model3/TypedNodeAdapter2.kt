/*
 * Reads and writes TrackingInfo2, a JSON object with a __typename, a required string stored as
 * requestId, and an optional fragment handled by NullableStringPairAdapter4. fromJson first scans
 * the two known names and then rewinds the reader, so the fragment adapter can read the same
 * object again from its start. toJson writes both strings and then lets the fragment adapter
 * append its own fields to the same object.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import unnamed.StringCatalogBeta
import unnamed.StringCatalogDelta
import unnamed.StringCatalogGamma
import unnamed.StringPoolZeta
import unnamed.StringTable6

object TypedNodeAdapter2: Adapter<TrackingInfo2> {
  private val RESPONSE_NAMES = listOf(StringTable6.decodeChunk1(5597), StringCatalogGamma.decodeChunk6(
      4472))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingInfo2 {
    var __typename: String? = null
    var typename: String? = null
    var pinotGamesSdkPageTrackingInfo: StringPairData? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The second response name fills typename, which is stored as requestId rather than as a
        // type name.
        1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    check(__typename != null) {
        "__typename was not found"}
    // Rewinding returns to the object's first field. Without it, the fragment adapter would start
    // after the fields this loop already consumed.
    reader.rewind()
    // The fragment is read only when the typename is one of its possible types
    pinotGamesSdkPageTrackingInfo = if(
        possibleTypes(StringPoolZeta.resolveString(12531)).evaluate(customScalarAdapters.variables(), __typename)) NullableStringPairAdapter4.fromJson(reader, customScalarAdapters) else null
    return TrackingInfo2(
        __typename = __typename,
        requestId = typename!!,
        onPinotGamesSdkPageTrackingInfo = pinotGamesSdkPageTrackingInfo
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackingInfo2,
  ) {
    writer.name(StringCatalogBeta.decodeChunk4(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name(StringCatalogDelta.decodeChunk2(4472))
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
    // When the fragment is null, nothing more is written, so the object holds only the two string
    // fields.
    if (value.onPinotGamesSdkPageTrackingInfo != null) {
      NullableStringPairAdapter4.toJson(writer, customScalarAdapters, value.onPinotGamesSdkPageTrackingInfo)
    }
  }

  const val VERSION: Int = 8
}
