/*
 * Handles PinotTrackingInfo as a typename plus a fragment parsed from the same JSON object.
 * fromJson reads the typename first, requires it, then rewinds so TypenameAdapter4 sees the whole
 * object again. toJson writes the typename field, then TypenameAdapter4 writes the fragment's
 * fields alongside it.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogEta
import unnamed.StringPoolKappa

internal object TypenameOnlyAdapter : Adapter<PinotTrackingInfo> {
  private val RESPONSE_NAMES: List<String> = listOf(StringPoolKappa.decodeChunk1(5597))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotTrackingInfo {
    var typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing typename stops parsing with IllegalStateException before the fragment is read.
    checkNotNull(typename) {
      "__typename was not found"
    }

    // The fragment adapter needs the full object, including fields the first pass skipped over.
    reader.rewind()
    val fragment = TypenameAdapter4.fromJson(reader, customScalarAdapters)

    return PinotTrackingInfo(
      __typename = typename,
      pinotGamesSdkPageTrackingInfoFragment = fragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotTrackingInfo,
  ) {
    // This adapter opens no object of its own, so the caller must wrap these writes in one.
    writer.name(StringCatalogEta.decodeChunk1(5597))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    TypenameAdapter4.toJson(writer, customScalarAdapters, value.pinotGamesSdkPageTrackingInfoFragment)
  }
}
