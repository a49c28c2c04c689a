/*
 * Converts UpdatePrivacySettingSuccess to and from JSON with one required string field handled by
 * Apollo's StringAdapter; the caller supplies the surrounding object.
 */
package app.adapters

import app.ngp.UpdatePrivacySettingSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogIota
import unnamed.StringTable8

internal object NameHolderAdapter : Adapter<UpdatePrivacySettingSuccess> {
  private val RESPONSE_NAMES: List<String> = listOf(StringTable8.decodeChunk6(6962))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePrivacySettingSuccess {
    var setting: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setting = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never matched, setting is still null here and the !! throws a
    // NullPointerException, so a response without it fails instead of producing a half-filled
    // object.
    return UpdatePrivacySettingSuccess(
      setting = setting!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePrivacySettingSuccess
  ) {
    writer.name(StringCatalogIota.decodeChunk4(6962))
    StringAdapter.toJson(writer, customScalarAdapters, value.setting)
  }
}
