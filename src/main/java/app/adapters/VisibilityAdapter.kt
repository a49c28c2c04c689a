/*
 * Converts OnNgpCreateGamingWebSocketAccessTokenFailure to and from a JSON object with one
 * required field, reason, stored as the Visibility enum's raw string.
 */
package app.adapters

import app.graphql.schema.Visibility
import app.ngp.OnNgpCreateGamingWebSocketAccessTokenFailure
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import unnamed.StringCatalogNu
import unnamed.StringCatalogZeta

object VisibilityAdapter : Adapter<OnNgpCreateGamingWebSocketAccessTokenFailure> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpCreateGamingWebSocketAccessTokenFailure {
    var reason: Visibility? = null
    while (true) {
      when (reader.selectName(TYPENAMES)) {
        // The raw string goes through Visibility.fromRawValue; a JSON null trips the !! here.
        0 -> reason =
            Visibility.fromRawValue(reader.nextString()!!)
        else -> break
      }
    }
    // If the reason field is absent, reason!! throws NullPointerException.
    return OnNgpCreateGamingWebSocketAccessTokenFailure(
      reason = reason!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnNgpCreateGamingWebSocketAccessTokenFailure) {
    writer.name(StringCatalogNu.decodeSegment(4428))
    // Writing rawValue keeps the output in the same string form that fromRawValue reads back.
    writer.value(value.reason.rawValue)
  }

  private val TYPENAMES: List<String> = listOf(
        StringCatalogZeta.decodeField(4428)
      )
}
