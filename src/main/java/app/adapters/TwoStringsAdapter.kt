/*
 * Converts between Apollo JSON and GamingWebSocketAccessTokenSuccess, which has two required
 * strings: an access token and a nonce. fromJson matches the names at index 0 and 1 in any order,
 * and requires both before it builds the result; toJson writes the token first and the nonce
 * second.
 */
package app.adapters

import app.ngp.GamingWebSocketAccessTokenSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogDelta
import unnamed.StringPoolEta
import unnamed.StringTable8

object TwoStringsAdapter : Adapter<GamingWebSocketAccessTokenSuccess> {
  private val RESPONSE_NAMES: List<String> = listOf(
    StringTable8.resolveString(6549),
    StringPoolEta.resolveString(6550)
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GamingWebSocketAccessTokenSuccess {
    // Both locals start as null, so a response that lacks either field is caught when the object
    // is built below.
    var gamingWebSocketAccessToken: String? = null
    var nonceB64: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> gamingWebSocketAccessToken = StringAdapter.fromJson(reader, customScalarAdapters)
        // Both fields go through the non-null StringAdapter, so neither one may be JSON null.
        1 -> nonceB64 = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws NullPointerException when its field was missing; for example, a JSON object
    // that holds only the token fails on nonceB64.
    return GamingWebSocketAccessTokenSuccess(
      gamingWebSocketAccessToken = gamingWebSocketAccessToken!!,
      nonceB64 = nonceB64!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GamingWebSocketAccessTokenSuccess
  ) {
    // The write names come from different lookup objects than RESPONSE_NAMES, but they use the
    // same keys, 6549 and 6550.
    writer.name(name = StringCatalogDelta.resolveKey(6549))
    StringAdapter.toJson(writer, customScalarAdapters, value.gamingWebSocketAccessToken)
    writer.name(name = StringCatalogAlpha.resolveString(6550))
    StringAdapter.toJson(writer, customScalarAdapters, value.nonceB64)
  }
}
