/*
 * Converts FeatureConfigurationUnavailable to and from a JSON object carrying one optional reason
 * string.
 */
package app.model3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogZeta
import unnamed.StringTable3

object OwnerAdapter : Adapter<FeatureConfigurationUnavailable> {
  private val NAMES: List<String> = listOf(
      StringCatalogZeta.resolveKey(4428)
    )

  const val SIZE: Int = 8

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): FeatureConfigurationUnavailable {
    var __reason: String? = null
    // With a single name, selectName yields 0 for the reason key and anything else ends the loop,
    // leaving reason null if it never appeared.
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> __reason = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return FeatureConfigurationUnavailable(
      reason = __reason
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: FeatureConfigurationUnavailable) {
    // The key is always written, followed by a JSON null when reason is null.
    writer.name(StringTable3.decodeEntry(4428))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
