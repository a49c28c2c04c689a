/*
 * Converts the response object holding the createGamingWebSocketAccessToken field to
 * CreateGamingWebSocketAccessTokenData and back, with PairFragmentAdapter handling the nested
 * object. fromJson reads inside an object the caller has already opened, and toJson writes only
 * the field name and the nested value.
 */
package app.adapters

import app.ngp.CreateGamingWebSocketAccessToken
import app.ngp.CreateGamingWebSocketAccessTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import unnamed.StringCatalogEta
import unnamed.StringTable5

object KfAdapter: Adapter<CreateGamingWebSocketAccessTokenData> {
  private val responseNames = listOf(
      StringTable5.fetchString(6340),
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateGamingWebSocketAccessTokenData {
    var createGamingWebSocketAccessToken: CreateGamingWebSocketAccessToken? = null

    while (true) {
      val __name = reader.selectName(responseNames)
      when (__name) {
        // obj(true) buffers the nested object, which lets PairFragmentAdapter read it more than
        // once if it needs to.
        0 -> createGamingWebSocketAccessToken = PairFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field leaves the local null, so !! throws NullPointerException, which makes the
    // field required.
    return CreateGamingWebSocketAccessTokenData(
        createGamingWebSocketAccessToken = createGamingWebSocketAccessToken!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateGamingWebSocketAccessTokenData) {
    writer.name(StringCatalogEta.fetchString(6340))
    PairFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.createGamingWebSocketAccessToken)
  }
}
