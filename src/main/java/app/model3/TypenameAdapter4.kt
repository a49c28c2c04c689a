/*
 * Reads and writes a PageTrackingInfoFragment, which has a single string field, requestId.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogBeta
import unnamed.StringPoolIota

object TypenameAdapter4 : Adapter<PageTrackingInfoFragment> {
  /**
   * Index 0 of this list is the only name, and fromJson maps it to requestId.
   */
  private val RESPONSE_NAMES: List<String> = listOf(StringCatalogBeta.resolve(4472))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageTrackingInfoFragment {
    var requestId: String? = null
    // Names not in the list are skipped, and the loop ends when selectName returns -1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> requestId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // requestId!! throws NullPointerException when the field was absent, so every result carries a
    // request id.
    return PageTrackingInfoFragment(
      requestId = requestId!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageTrackingInfoFragment,
  ) {
    writer.name(StringPoolIota.text(4472))
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
  }

  public const val VERSION: Int = 8
}
