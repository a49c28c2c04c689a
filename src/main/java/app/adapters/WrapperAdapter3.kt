/*
 * Converts DeviceResponse to and from JSON. Its one required field is a nested RevokePushConsent
 * object, which is delegated to ItemListAdapter2 through the unbuffered object wrapper.
 */
package app.adapters

import app.ngp.DeviceResponse
import app.ngp.RevokePushConsent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj

object WrapperAdapter3 : Adapter<DeviceResponse> {
  private val NAMES: List<String> = listOf(unnamed.StringPoolEpsilon.decodeLabel(6405))

  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): DeviceResponse {
    var revokePushConsent: RevokePushConsent? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> revokePushConsent = ItemListAdapter2.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing field leaves the local null, so !! throws NullPointerException rather than
    // building a DeviceResponse without it.
    return DeviceResponse(
      revokePushConsent = revokePushConsent!!
    )

  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value:
      DeviceResponse) {
    writer.name(unnamed.StringCatalogGamma.decodeName(6405))
    ItemListAdapter2.obj().toJson(writer, customScalarAdapters,
        value.revokePushConsent)
  }
}
